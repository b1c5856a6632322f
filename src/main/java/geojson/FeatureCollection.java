package geojson;

import java.util.ArrayList;
import java.util.List;

@r7.d_2(typeName = "FeatureCollection", orders = { "type", "bbox", "coordinates" })
public class FeatureCollection extends GeoJsonObject {

    // Starts as an empty list, and getFeatures returns this same list, so callers add to it
    // directly.
    public List<Feature> features = new ArrayList<>();

    public FeatureCollection() {
        super("FeatureCollection");
    }

    public List<Feature> getFeatures() {
        return features;
    }
}
