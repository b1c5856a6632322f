/*
 * Turns a weather condition id and a day flag into a two-digit icon code with a "d" or "n" suffix,
 * found by range checks over the id.
 */
package app.player;

import android.content.Context;

/**
 * Maps an OpenWeatherMap condition id (weather[].id) to the API's icon code, e.g. 800 by day ->
 * "01d". The image is at https://openweathermap.org/img/w/&lt;code&gt;.png (as the dashboard widget
 * loads it).
 */
public class WeatherDescriptionProvider {

    private final Context context;

    public WeatherDescriptionProvider(Context context) {
        this.context = context;
    }

    public String getWeatherDescription(int conditionId, boolean isDay) {
        String code;
        if (conditionId >= 200 && conditionId < 300) {
            code = "11";            // thunderstorm
        } else if (conditionId >= 300 && conditionId < 400) {
            code = "09";            // drizzle
        } else if (conditionId == 511) {
            code = "13";            // freezing rain
        } else if (conditionId >= 500 && conditionId < 520) {
            code = "10";            // rain
        } else if (conditionId >= 520 && conditionId < 600) {
            code = "09";            // shower rain
        } else if (conditionId >= 600 && conditionId < 700) {
            code = "13";            // snow
        } else if (conditionId >= 700 && conditionId < 800) {
            code = "50";            // mist, fog, haze...
        } else if (conditionId == 800) {
            code = "01";            // clear sky
        } else if (conditionId == 801) {
            code = "02";            // few clouds
        } else if (conditionId == 802) {
            code = "03";            // scattered clouds
        } else {
            // Every id not matched above lands here, including 803, 804 and ids outside 200–804
            // such as 0.
            code = "04";            // broken / overcast clouds
        }
        // For example, 502 at night gives "10n", and 800 by day gives "01d".
        return code + (isDay ? "d" : "n");
    }
}
