/*
 * Several polygons under type "MultiPolygon": coordinates[p][r][k] is position k of ring r of
 * polygon p, which is one level deeper than Polygon.
 */
package geojson;

@com.alibaba.fastjson.annotation.JSONType(typeName = "MultiPolygon", orders = { "type", "bbox", "coordinates" })
public class MultiPolygon extends GeoJsonObject {

    public double[][][][] coordinates;

    public MultiPolygon() {
        super("MultiPolygon");
    }

    public double[][][][] getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(final double[][][][] coordinates) {
        this.coordinates = coordinates;
    }
}
