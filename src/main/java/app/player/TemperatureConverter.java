/*
 * Converts a Kelvin reading to the unit saved in the given preferences.
 */
package app.player;

import android.content.SharedPreferences;

/**
 * Converts an OpenWeatherMap temperature (Kelvin, the API's default unit) to the unit chosen in
 * the default preferences under "unit" ("°C" by default, "°F", or "K").
 */
public class TemperatureConverter {

    private TemperatureConverter() {
    }

    public static float convert(float kelvin, SharedPreferences prefs) {
        String unit = prefs.getString("unit", "°C");
        if ("°C".equals(unit)) {
            // 300 K gives 26.85 °C, and the Fahrenheit branch gives 26.85 × 1.8 + 32 = 80.33 °F.
            return kelvin - 273.15f;
        } else if ("°F".equals(unit)) {
            return (kelvin - 273.15f) * 1.8f + 32;
        }
        // Any other stored unit, not only "K", leaves the value in Kelvin.
        return kelvin;
    }
}
