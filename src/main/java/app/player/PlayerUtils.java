/*
 * Holds the intent extra names the movie and series screens pass between each other, mutable state
 * shared by the player screens, and thin wrappers around VastUtils that build the player's
 * renderers and data sources. The static fields live as long as the process, so whatever one
 * screen writes, such as the episode list, is what the next screen reads. Small text helpers
 * format durations and normalise the configured app mode.
 */
package app.player;

import android.content.Context;

import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.upstream.DataSource;
import com.player.iptvplayer.iptvlite.player.ui.model.EpisodeDetail;

import java.util.ArrayList;
import java.util.Locale;

import app.parse.VastUtils;
import ge.AppPreferences;

/**
 * Intent extra keys and shared state of the player screens, plus the player factories.
 */
public class PlayerUtils {

    /** Extras of MovieAdapter -> MovieInfoActivity. */
    public static final String vodModelStreamIdKey = "vod_stream_id";
    public static final String vodPositionKey = "vod_position";

    /** Extras of SeriesAdapter -> SeriesInfoActivity (the KEY_ names are the same extras). */
    public static final String seriesIdKey = "series_id";
    public static final String seriesCategoriesIdKey = "series_category_id";
    public static final String seriesPositionKey = "series_position";
    public static final String KEY_SERIES_ID = seriesIdKey;
    public static final String KEY_SOURCE_ID = seriesPositionKey;
    public static final String KEY_SERIES_TITLE = "series_title";

    /** Weather city id last chosen; empty until one is picked. */
    public static String lastSearchQuery = "";

    /** Series id of the series whose episodes are being played. */
    public static String pendingRequestTag = "";

    public static boolean isPlaybackActive = false;

    public static ArrayList<EpisodeDetail> episodeDetails = new ArrayList<>();

    public static ArrayList<EpisodeDetail> getEpisodeDetails() {
        return episodeDetails;
    }

    public static void setEpisodeDetails(ArrayList<EpisodeDetail> episodes) {
        // The caller's list itself is stored, so later changes the caller makes to it show up here
        // too.
        episodeDetails = episodes;
    }

    public static RenderersFactory createRenderersFactory(Context context, boolean preferExtensionDecoders) {
        return VastUtils.createRenderersFactory(context, preferExtensionDecoders);
    }

    public static DataSource.Factory getDataSourceFactory(Context context) {
        return VastUtils.getDataSourceFactory(context);
    }

    /** Whether the user has P2P switched on. */
    public static boolean isPrefEnabled(Context context) {
        return new AppPreferences(context).isP2pEnable();
    }

    /** Text of a JSON value; null becomes "". */
    public static String toStringSafe(Object value) {
        // Any other object becomes its String.valueOf text, so 12 gives "12".
        return value == null ? "" : String.valueOf(value);
    }

    /** Seconds as h:mm:ss, e.g. 5400 -> "1:30:00". */
    public static String formatDuration(int totalSeconds) {
        // Hours are not wrapped at 24: 90061 gives "25:01:01", and 59 gives "0:00:59".
        int hours = totalSeconds / 3600;
        int minutes = (totalSeconds % 3600) / 60;
        int seconds = totalSeconds % 60;
        return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
    }

    /**
     * The configuration's app mode in the spelling the login screen compares with ("Full",
     * "CodeLogin", "Public", "Xtream", "Xstream"); other values are returned trimmed.
     */
    public static String parseAppMode(String appMode) {
        // Null stays null.
        if (appMode == null) {
            return null;
        }
        String mode = appMode.trim();
        // Matching ignores case after trimming, so " xtream " becomes "Xtream" and "XSTREAM"
        // becomes "Xstream"; unknown modes keep their own case.
        for (String known : new String[]{"Full", "CodeLogin", "Public", "Xtream", "Xstream"}) {
            if (known.equalsIgnoreCase(mode)) {
                return known;
            }
        }
        return mode;
    }
}
