/*
 * Models a GeoJSON feature with a geometry, an id and string-valued properties, tagged "Feature"
 * through the superclass constructor. The fastjson annotation registers that type name and fixes
 * the key order on output, and the id is exposed through getId and setId backed by featureId.
 */
package geojson;

import java.util.LinkedHashMap;
import java.util.Map;

@com.alibaba.fastjson.annotation.JSONType(typeName = "Feature", orders = { "type", "id", "bbox", "coordinates", "properties" })
public class Feature extends GeoJsonObject {

    public GeoJsonObject geometry;

    public String featureId;

    public Map<String, String> properties = new LinkedHashMap<>();

    public Feature() {
        super("Feature");
    }

    public GeoJsonObject getGeometry() {
        return geometry;
    }

    public String getId() {
        return featureId;
    }

    public Map<String, String> getProperties() {
        return properties;
    }

    public void setGeometry(final GeoJsonObject geometry) {
        this.geometry = geometry;
    }

    public void setId(final String featureId) {
        this.featureId = featureId;
    }

    public void setProperties(final Map<String, String> properties) {
        this.properties = properties;
    }
}
