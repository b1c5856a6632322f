/*
 * Maps a URL's file extension to a media type and hashes any text into a fixed-length hex key.
 */
package util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

/**
 * Media type by file extension, and stable cache keys.
 */
public final class MimeUtil {
    private MimeUtil() {
    }

    /**
     * Looks at the extension of the URL's path (query and fragment ignored); unknown extensions
     * give "application/octet-stream".
     */
    public static String fromUrl(String url) {
        String path = url;
        // Both cuts always run, so whichever of ? and # comes first, only the path is left.
        int cut = path.indexOf('?');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        cut = path.indexOf('#');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        int dot = path.lastIndexOf('.');
        int slash = path.lastIndexOf('/');
        // The dot must come after the last slash: for /dir.v2/file the extension is empty and the
        // result is octet-stream, while /v/Clip.MP4?t=1 gives mp4 after lower-casing.
        String ext = dot > slash ? path.substring(dot + 1).toLowerCase(Locale.ENGLISH) : "";
        switch (ext) {
            case "mp4":
            case "m4v":
                return "video/mp4";
            case "webm":
                return "video/webm";
            case "mkv":
                return "video/x-matroska";
            case "ts":
                return "video/mp2t";
            case "m3u8":
                return "application/vnd.apple.mpegurl";
            case "mp3":
                return "audio/mpeg";
            default:
                return "application/octet-stream";
        }
    }

    /**
     * MD5 of the text as 32 lower-case hex digits, so any id can name a file.
     */
    public static String toKey(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // UTF-8 bytes give the same key whatever the device's default charset is.
            byte[] hash = digest.digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                // %02x pads each byte to two digits, so the 16 digest bytes always give 32
                // characters; a byte of -1 prints as ff.
                sb.append(String.format(Locale.ENGLISH, "%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
