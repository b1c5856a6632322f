/*
 * Computes the sun's elevation above the horizon at a city's latitude and longitude for the
 * instant held by a Calendar. It reports day when the elevation is above the sunrise threshold.
 * isDay turns the time into days from a reference epoch, derives the sun's ecliptic and then
 * equatorial coordinates, and then the local hour angle. normalize keeps each angle in degrees
 * within 0 to 360 before it is turned into radians.
 */
package app.player;

import com.player.iptvplayer.iptvlite.player.ui.model.Weather;

import java.util.Calendar;

/**
 * Tells whether it is day at a city at a given moment, from the sun's elevation at the city's
 * coordinates (day = the sun's centre is above -0.833°, i.e. between sunrise and sunset).
 */
public class DayNightChecker {

    /**
     * The class has only static methods and is never instantiated.
     */
    private DayNightChecker() {
    }

    public static boolean isDay(Weather weather, Calendar cal) {
        double lat = Math.toRadians(weather.getLat());
        // Longitude stays in degrees because it is added to the sidereal time in degrees below.
        double lon = weather.getLon();
        // Milliseconds divided by 86,400,000 give days since the Unix epoch, and adding 2440587.5,
        // the Julian day of Unix time 0, gives a Julian day. n then counts days from 2451545.0,
        // the epoch the coefficients below assume.
        double julianDay = cal.getTimeInMillis() / 86400000.0 + 2440587.5;
        double n = julianDay - 2451545.0;
        // Sun position (low-precision formulas of the Astronomical Almanac)
        double meanLongitude = normalize(280.460 + 0.9856474 * n);
        double meanAnomaly = Math.toRadians(normalize(357.528 + 0.9856003 * n));
        double eclipticLongitude = Math.toRadians(meanLongitude + 1.915 * Math.sin(meanAnomaly) + 0.020 * Math.sin(2 * meanAnomaly));
        double obliquity = Math.toRadians(23.439 - 0.0000004 * n);
        double rightAscension = Math.atan2(Math.cos(obliquity) * Math.sin(eclipticLongitude), Math.cos(eclipticLongitude));
        double declination = Math.asin(Math.sin(obliquity) * Math.sin(eclipticLongitude));
        // Local hour angle from Greenwich mean sidereal time and the city's longitude
        double siderealTime = normalize(280.46061837 + 360.98564736629 * n + lon);
        double hourAngle = Math.toRadians(siderealTime) - rightAscension;
        // This is the spherical relation sin(alt) = sin(lat)sin(dec) + cos(lat)cos(dec)cos(H).
        // hourAngle need not be reduced to one turn because only its cosine is used.
        double elevation = Math.asin(Math.sin(lat) * Math.sin(declination) + Math.cos(lat) * Math.cos(declination) * Math.cos(hourAngle));
        return Math.toDegrees(elevation) > -0.833;
    }

    private static double normalize(double degrees) {
        // Java's % keeps the sign of the dividend, so -30 stays -30 and is shifted to 330, while
        // 725 gives 5.
        double value = degrees % 360;
        return value < 0 ? value + 360 : value;
    }
}
