/*
 * A polygon under type "Polygon": coordinates[r] is ring r as an array of positions, so
 * coordinates[r][k] is one numeric position.
 */
package geojson;

@com.alibaba.fastjson.annotation.JSONType(typeName = "Polygon", orders = { "type", "bbox", "coordinates" })
public class Polygon extends GeoJsonObject {

    public double[][][] coordinates;

    public Polygon() {
        super("Polygon");
    }

    public double[][][] getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(final double[][][] coordinates) {
        this.coordinates = coordinates;
    }
}
