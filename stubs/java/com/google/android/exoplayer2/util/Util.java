// Stand-in for ExoPlayer 2 (not served here): guesses a stream's content type from its URI and
// names the MIME type of adaptive types.
package com.google.android.exoplayer2.util;

import android.net.Uri;

import com.google.android.exoplayer2.C;

import java.util.Locale;

public final class Util {

    private Util() {
    }

    /**
     * DASH for ".mpd", HLS for ".m3u8", SmoothStreaming for ".ism"/".isml" (also followed by
     * "/manifest"), anything else C.TYPE_OTHER. overrideExtension, when given, is used instead of
     * the URI's path.
     */
    public static @C.ContentType int inferContentType(Uri uri, String overrideExtension) {
        String name;
        if (overrideExtension != null && !overrideExtension.isEmpty()) {
            name = "." + overrideExtension;
        } else {
            name = uri == null ? null : uri.getPath();
        }
        if (name == null) {
            return C.TYPE_OTHER;
        }
        name = name.toLowerCase(Locale.US);
        if (name.endsWith(".mpd")) {
            return C.TYPE_DASH;
        } else if (name.endsWith(".m3u8")) {
            return C.TYPE_HLS;
        } else if (name.endsWith(".ism") || name.endsWith(".isml")
                || name.endsWith(".ism/manifest") || name.endsWith(".isml/manifest")) {
            return C.TYPE_SS;
        }
        return C.TYPE_OTHER;
    }

    /** The MIME type of an adaptive content type, null for other types. */
    public static String getAdaptiveMimeTypeForContentType(@C.ContentType int contentType) {
        switch (contentType) {
            case C.TYPE_DASH:
                return "application/dash+xml";
            case C.TYPE_HLS:
                return "application/x-mpegURL";
            case C.TYPE_SS:
                return "application/vnd.ms-sstr+xml";
            default:
                return null;
        }
    }
}
