/*
 * Groups any GeoJSON objects in one mutable list under type "GeometryCollection"; with no setter,
 * items are added through getGeometries.
 */
package geojson;

import java.util.ArrayList;
import java.util.List;

@com.alibaba.fastjson.annotation.JSONType(typeName = "GeometryCollection", orders = { "type", "bbox", "geometries" })
public class GeometryCollection extends GeoJsonObject {

    public List<GeoJsonObject> geometries = new ArrayList<>();

    public GeometryCollection() {
        super("GeometryCollection");
    }

    public List<GeoJsonObject> getGeometries() {
        return geometries;
    }
}
