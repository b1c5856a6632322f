/*
 * Several lines under type "MultiLineString": coordinates nests one level deeper than LineString,
 * so coordinates[i] is the position array of line i.
 */
package geojson;

@com.alibaba.fastjson.annotation.JSONType(typeName = "MultiLineString", orders = { "type", "bbox", "coordinates" })
public class MultiLineString extends GeoJsonObject {

    public double[][][] coordinates;

    public MultiLineString() {
        super("MultiLineString");
    }

    public double[][][] getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(final double[][][] coordinates) {
        this.coordinates = coordinates;
    }
}
