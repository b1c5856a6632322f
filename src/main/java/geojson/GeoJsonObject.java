/*
 * Base for each GeoJSON type here: subclasses fix the type string in their constructors, and when
 * parsing, fastjson reads the "type" key to pick among the listed subclasses by typeName. The bbox
 * is optional and may stay null.
 */
package geojson;

@com.alibaba.fastjson.annotation.JSONType(typeKey = "type", seeAlso = { GeometryCollection.class, LineString.class,
        MultiLineString.class, Point.class, MultiPoint.class, Polygon.class, MultiPolygon.class, Feature.class,
        FeatureCollection.class })
public abstract class GeoJsonObject {

    public final String type;

    public double[] bbox;

    public GeoJsonObject(final String type) {
        this.type = type;
    }

    public double[] getBbox() {
        return bbox;
    }

    public String getType() {
        return type;
    }

    public void setBbox(final double[] bbox) {
        this.bbox = bbox;
    }
}
