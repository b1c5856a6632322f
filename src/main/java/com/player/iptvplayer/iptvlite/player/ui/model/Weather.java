/*
 * Plain holder for one city's weather entry: six text values and a latitude and longitude pair.
 * All are set through setters with no checks, and toString prints them all.
 */
package com.player.iptvplayer.iptvlite.player.ui.model;

/**
 * Current weather of one city as the weather settings list shows it. temperature is already
 * formatted with its unit; icon is an OpenWeatherMap icon code such as "01d"; lat and lon are in
 * degrees.
 */
public class Weather {

    private String id;

    private String city;

    private String country;

    private String description;

    private String icon;

    /**
     * Stored as text, so this holder never converts units; the string is returned exactly as it
     * was set.
     */
    private String temperature;

    /**
     * Doubles start at 0.0, so an entry whose coordinates were never set reads as latitude 0,
     * longitude 0 rather than as missing.
     */
    private double lat;

    private double lon;

    public Weather() {
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCity() {
        return this.city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return this.country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIcon() {
        return this.icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTemperature() {
        return this.temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public double getLat() {
        return this.lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return this.lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    /**
     * Quotes the six strings and prints lat and lon as plain doubles, e.g. lat=51.5, lon=-0.12. A
     * null string prints as 'null'.
     */
    public String toString() {
        return "Weather{" + "id='" + this.id + '\'' + ", city='" + this.city + '\'' + ", country='" + this.country + '\'' + ", description='" + this.description + '\'' + ", icon='" + this.icon + '\'' + ", temperature='" + this.temperature + '\'' + ", lat=" + this.lat + ", lon=" + this.lon + '}';
    }
}
