/*
 * Turns a Unix time in seconds, given as text, into a day-month-year string, and returns input
 * that cannot be parsed unchanged.
 */
package common;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats the account dates the provider sends (user_info exp_date / created_at, Unix time in
 * seconds as text) for display, in the app's "dd-MMM-yyyy" date format.
 */
public class DateFormatter {

    public static String format(String unixSeconds) {
        try {
            // Seconds times 1000 because Date takes milliseconds. trim allows surrounding spaces,
            // and a null argument throws NullPointerException, which is not caught.
            long millis = Long.parseLong(unixSeconds.trim()) * 1000L;
            // Locale.US keeps month abbreviations in English. SimpleDateFormat uses the device's
            // default time zone.
            return new SimpleDateFormat("dd-MMM-yyyy", Locale.US).format(new Date(millis));
        } catch (NumberFormatException e) {
            // Not a timestamp: shown as the provider sent it.
            return unixSeconds;
        }
    }
}
