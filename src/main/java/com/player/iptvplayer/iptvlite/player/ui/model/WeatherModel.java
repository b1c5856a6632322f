/*
 * Holds one float temperature with a getter, a setter and a toString; a new instance reads 0.0
 * until temp is set.
 */
package com.player.iptvplayer.iptvlite.player.ui.model;

/**
 * The "main" object of an OpenWeatherMap current-weather reply, read by Gson. temp is in the unit the
 * request asked for.
 */
public class WeatherModel {

    private float temp;

    public WeatherModel() {
    }

    public float getTemp() {
        return this.temp;
    }

    public void setTemp(float temp) {
        this.temp = temp;
    }

    public String toString() {
        return "WeatherModel{" + "temp=" + this.temp + '}';
    }
}
