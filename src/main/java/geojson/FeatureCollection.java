/*
 * Holds an ordered, mutable list of features under type "FeatureCollection"; with no setter,
 * callers add to the list returned by getFeatures.
 */
package geojson;

import java.util.ArrayList;
import java.util.List;

@com.alibaba.fastjson.annotation.JSONType(typeName = "FeatureCollection", orders = { "type", "bbox", "coordinates" })
public class FeatureCollection extends GeoJsonObject {

    public List<Feature> features = new ArrayList<>();

    public FeatureCollection() {
        super("FeatureCollection");
    }

    public List<Feature> getFeatures() {
        return features;
    }
}
