/*
 * A line under type "LineString": coordinates is an array of positions, and each position is a
 * numeric array such as {x, y}.
 */
package geojson;

@com.alibaba.fastjson.annotation.JSONType(typeName = "LineString", orders = { "type", "bbox", "coordinates" })
public class LineString extends GeoJsonObject {

    public double[][] coordinates;

    public LineString() {
        super("LineString");
    }

    public double[][] getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(final double[][] coordinates) {
        this.coordinates = coordinates;
    }
}
