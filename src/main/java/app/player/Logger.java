/*
 * Static helpers used across the app for logging, toast messages, query URLs, unit and screen
 * conversions, storage folders and date formatting. The toast variants all go through showToast,
 * which posts to the main thread so callers may run on background threads. The date helpers build
 * a new SimpleDateFormat with Locale.US on each call, so digits stay ASCII whatever the app
 * language. The text parsers return null or the input instead of throwing.
 */
package app.player;

import android.content.Context;
import android.graphics.Rect;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * The app's log, toast, date, URL and view helpers.
 */
public class Logger {

    public static final String DAY_FORMAT = "yyyy-MM-dd";

    public static void log(String tag, String message) {
        // String.valueOf turns a null message into the text "null".
        Log.d(tag, String.valueOf(message));
    }

    public static void debug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    /** Shows a toast; callers run on any thread, so it is posted to the main looper. */
    public static void showToast(final Context context, final String message) {
        // Without a context there is nothing to show the toast on, so the call is silently
        // dropped.
        if (context == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * showMessage, showSuccess, showError and showErrorToast look the same to the user: each is a
     * plain short toast.
     */
    public static void showMessage(Context context, String message) {
        showToast(context, message);
    }

    public static void showSuccess(Context context, String message) {
        showToast(context, message);
    }

    public static void showError(Context context, String message) {
        showToast(context, message);
    }

    public static void showErrorToast(Context context, String message) {
        showToast(context, message);
    }

    /** Logs an error message and shows it. */
    public static void showLog(Context context, String message) {
        Log.e("Logger", String.valueOf(message));
        showToast(context, message);
    }

    /** url plus the parameters as a query string, in the map's order, values URL-encoded. */
    public static String buildUrl(String url, Map<String, String> params) {
        StringBuilder builder = new StringBuilder(url);
        String separator = url.contains("?") ? "&" : "?";
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.append(separator).append(entry.getKey()).append('=');
            try {
                // A null value is sent as an empty parameter, such as "k=".
                builder.append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                builder.append(entry.getValue());
            }
            separator = "&";
        }
        return builder.toString();
    }

    public static int dpToPx(Context context, int dp) {
        // applyDimension multiplies by the display density and Math.round takes the nearest pixel.
        // For example, 16 dp at density 2.0 gives 32 px, and 3 dp at 1.5 gives 4.5, rounded to 5.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** The view's bounds in screen coordinates. */
    public static Rect getViewBounds(View view) {
        int[] location = new int[2];
        // getLocationOnScreen fills location with the top-left x and y, and width and height are
        // added for the right and bottom edges. The rect is empty unless the view has already been
        // laid out.
        view.getLocationOnScreen(location);
        return new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }

    public static Rect getViewRect(View view) {
        return getViewBounds(view);
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            // The window token ties the request to the view's window; a null manager or view
            // leaves the keyboard as it is.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void playClickSound(Context context, View view) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            // Nothing plays when the user has turned system sound effects off.
            audioManager.playSoundEffect(AudioManager.FX_KEY_CLICK);
        }
    }

    /** Folder folderName in the app's external files (internal files when there is none), created if missing. */
    public static String getPath(Context context, String folderName) {
        // External app storage can be unavailable, in which case getExternalFilesDir returns null
        // and internal storage is used instead.
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        File dir = new File(base, folderName);
        // mkdirs also creates any missing parent folders.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /** The day of a time in milliseconds, as yyyy-MM-dd. */
    public static String formatDate(long millis) {
        // This uses the device's default time zone, so the same millis can give a different day on
        // devices in different zones.
        return new SimpleDateFormat(DAY_FORMAT, Locale.US).format(new Date(millis));
    }

    /** The day of a time in milliseconds given as text; null when it is no number. */
    public static String formatDate(String millis) {
        try {
            // Any failure, including a null or non-numeric string, is caught and gives null.
            return formatDate(Long.parseLong(millis.trim()));
        } catch (Exception e) {
            return null;
        }
    }

    /** date, read with inputFormat and written with outputFormat, both in the given time zone. */
    public static String formatDate(String date, String inputFormat, String outputFormat, String timeZone) {
        try {
            SimpleDateFormat in = new SimpleDateFormat(inputFormat, Locale.US);
            SimpleDateFormat out = new SimpleDateFormat(outputFormat, Locale.US);
            // With a null or empty zone, both formatters keep the device's default zone.
            if (timeZone != null && !timeZone.isEmpty()) {
                in.setTimeZone(TimeZone.getTimeZone(timeZone));
                out.setTimeZone(TimeZone.getTimeZone(timeZone));
            }
            // parse reads the leading text that matches inputFormat. Any parse or pattern error,
            // including a null date, gives null.
            return out.format(in.parse(date));
        } catch (Exception e) {
            return null;
        }
    }

    /** A time in milliseconds written with format in the given time zone. */
    public static String toTimezone(long millis, String format, String timeZone) {
        SimpleDateFormat out = new SimpleDateFormat(format, Locale.US);
        if (timeZone != null && !timeZone.isEmpty()) {
            out.setTimeZone(TimeZone.getTimeZone(timeZone));
        }
        return out.format(new Date(millis));
    }

    /** The provider's "added" / "last_modified" value (Unix seconds) as its day; other text is kept. */
    public static String parseDate(String seconds) {
        if (seconds == null) {
            return null;
        }
        try {
            // Seconds are multiplied by 1000 to get the milliseconds formatDate expects, so
            // "86400" is one day after the epoch. Text that is not a whole number, such as an
            // already formatted day, is returned unchanged.
            return formatDate(Long.parseLong(seconds.trim()) * 1000L);
        } catch (NumberFormatException e) {
            return seconds;
        }
    }

    public static String toTimestamp(String seconds) {
        return parseDate(seconds);
    }
}
