/*
 * fastjson GeoJSON Point that keeps latitude and longitude as fields but serialises them only as a
 * coordinates array. The coordinates getter and setter convert between that longitude-first array
 * and the two fields, and JSONField flags hide the separate getters from output and the setters
 * from input.
 */
package geojson;

/**
 * Fixes the key order of the output to type, bbox, coordinates.
 */
@com.alibaba.fastjson.annotation.JSONType(typeName = "Point", orders = { "type", "bbox", "coordinates" })
public class Point extends GeoJsonObject {

    public double latitude;

    public double longitude;

    public Point() {
        // Passes the type name "Point" to GeoJsonObject.
        super("Point");
    }

    // Built fresh on each call, longitude first: {longitude, latitude}.
    public double[] getCoordinates() {
        return new double[] { longitude, latitude };
    }

    // Hidden from serialization so the point is written only as coordinates.
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    public double getLatitude() {
        return latitude;
    }

    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    public double getLongitude() {
        return longitude;
    }

    // Null or empty resets both to 0; one value sets only longitude and keeps latitude; values
    // past the second are ignored.
    public void setCoordinates(final double[] coordinates) {
        if (coordinates == null || coordinates.length == 0) {
            longitude = latitude = 0d;
        } else if (coordinates.length == 1) {
            longitude = coordinates[0];
        } else {
            longitude = coordinates[0];
            latitude = coordinates[1];
        }
    }

    // Left out of deserialisation, so incoming JSON sets the position only through coordinates.
    @com.alibaba.fastjson.annotation.JSONField(deserialize = false)
    public void setLatitude(final double latitude) {
        this.latitude = latitude;
    }

    @com.alibaba.fastjson.annotation.JSONField(deserialize = false)
    public void setLongitude(final double longitude) {
        this.longitude = longitude;
    }
}
