/*
 * Reads the app's display label and builds tracker channel URLs from a base address, an API
 * version, the channel id, the media URL and an optional key and signature. requestTrackerUrl adds
 * version, agent and platform parameters to fetchTracker's result.
 */
package util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Small network helpers of the engine.
 */
public final class NetUtil {
    /**
     * Tracker host used when the caller names none. This build has no tracker service, so it is
     * empty and no tracker is set up.
     */
    public static final String DEFAULT_TRACKER = "";

    private NetUtil() {
    }

    public static String getAppName(Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            // Any failure while reading the label falls back to an empty string.
            CharSequence label = info.loadLabel(context.getPackageManager());
            return label == null ? "" : label.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The tracker address of one channel: the tracker base, the API version and "channel", with
     * the channel id and the media URL as query parameters. Null when no tracker is configured.
     */
    public static String fetchTracker(String mediaUrl, String trackerUrl, String apiVersion, String videoId,
                                      String appKey, String secret) {
        if (TextUtils.isEmpty(trackerUrl)) {
            return null;
        }
        // appendPath and appendQueryParameter encode each value, so a media URL carrying its own ?
        // and & travels as a single parameter. A base of /api with version v1 gives
        // /api/v1/channel?id=…&url=….
        Uri.Builder builder = Uri.parse(trackerUrl).buildUpon()
                .appendPath(apiVersion)
                .appendPath("channel")
                .appendQueryParameter("id", videoId)
                .appendQueryParameter("url", mediaUrl);
        if (!TextUtils.isEmpty(appKey)) {
            builder.appendQueryParameter("key", appKey);
        }
        if (!TextUtils.isEmpty(secret)) {
            // The sign is the 32-digit MD5 key of appKey, secret and videoId, joined in that order
            // with no separator.
            builder.appendQueryParameter("sign", MimeUtil.toKey(appKey + secret + videoId));
        }
        return builder.build().toString();
    }

    /**
     * Same as fetchTracker on the default tracker host, for file downloads; version, agent and
     * platform go along as query parameters.
     */
    public static String requestTrackerUrl(String videoId, String version, String apiVersion, String appKey,
                                           String agent, String platform) {
        // videoId goes in as both the channel id and the url parameter. The secret is null, so no
        // sign parameter is added.
        String url = fetchTracker(videoId, DEFAULT_TRACKER, apiVersion, videoId, appKey, null);
        if (url == null) {
            return null;
        }
        // Parsing the URL again keeps fetchTracker's path and query and appends v, agent and
        // platform after them.
        return Uri.parse(url).buildUpon()
                .appendQueryParameter("v", version)
                .appendQueryParameter("agent", agent)
                .appendQueryParameter("platform", platform)
                .build().toString();
    }
}
