/*
 * Several points under type "MultiPoint": coordinates[i] is the numeric position of point i, the
 * same shape as LineString but with no connecting line implied.
 */
package geojson;

@com.alibaba.fastjson.annotation.JSONType(typeName = "MultiPoint", orders = { "type", "bbox", "coordinates" })
public class MultiPoint extends GeoJsonObject {

    public double[][] coordinates;

    public MultiPoint() {
        super("MultiPoint");
    }

    public double[][] getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(final double[][] coordinates) {
        this.coordinates = coordinates;
    }
}
