/*
 * Static helpers for the player screens. Two format fields filled by init back the clock texts,
 * the stream URL methods hand off to CommonMethods, the catch-up URL is assembled here from the
 * connection's domain and credentials, and navigateToHome restarts the dashboard.
 */
package navigation;

import android.content.Context;
import android.content.Intent;

import com.player.iptvplayer.iptvlite.player.ui.activity.MainActivity;
import com.player.iptvplayer.iptvlite.player.ui.model.ConnectionInfoModel;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.dialog.CommonMethods;

/**
 * Stream and catch-up URLs, the dashboard clock texts and the way back to the dashboard.
 */
public class AppNavigator {

    /**
     * Null until init runs: getDate and getTime throw NullPointerException before then, and they
     * keep using the formats read at init until it is called again.
     */
    public static SimpleDateFormat dateFormat;
    public static SimpleDateFormat timeFormat;

    /** Reads the date and time formats the settings ask for. */
    public static void init(Context context) {
        dateFormat = CommonMethods.getDateFormat(context);
        timeFormat = CommonMethods.getTimeFormat(context);
    }

    public static String getDate() {
        return dateFormat.format(new Date());
    }

    public static String getTime() {
        return timeFormat.format(new Date());
    }

    /**
     * Reads the setting on every call instead of using the cached field, so the result reflects a
     * changed setting without a new init.
     */
    public static SimpleDateFormat getDateFormat(Context context) {
        return CommonMethods.getDateFormat(context);
    }

    public static SimpleDateFormat getTimeFormat(Context context) {
        return CommonMethods.getTimeFormat(context);
    }

    /** Playable URL of a live/247, movie or series stream (see CommonMethods.buildStreamUrl). */
    public static String buildStreamUrl(Context context, ConnectionInfoModel connectionInfoModel, String mediaType, String streamId, String extension) {
        return CommonMethods.buildStreamUrl(context, connectionInfoModel, mediaType, streamId, extension);
    }

    /**
     * Gives the same result as buildStreamUrl.
     */
    public static String getStreamUrl(Context context, ConnectionInfoModel connectionInfoModel, String mediaType, String streamId, String extension) {
        return buildStreamUrl(context, connectionInfoModel, mediaType, streamId, extension);
    }

    /**
     * The provider's archive URL of a programme: start as yyyy-MM-dd:HH-mm, duration in minutes,
     * e.g. http://host/timeshift/user/pass/45/2024-01-31:20-00/123.ts.
     */
    public static String getCatchupUrl(ConnectionInfoModel connectionInfoModel, String streamId, String start, long durationMinutes) {
        // The start string and the duration are inserted as given, so the caller must already have
        // formatted them.
        return connectionInfoModel.getDomain_url() + "/timeshift/" + connectionInfoModel.getUsername() + "/"
                + connectionInfoModel.getPassword() + "/" + durationMinutes + "/" + start + "/" + streamId + ".ts";
    }

    /** Back to the dashboard as a new task, so the screens above it are closed. */
    public static void navigateToHome(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // CLEAR_TASK takes effect only together with NEW_TASK, and NEW_TASK also lets a context
        // that is not an Activity start the activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
