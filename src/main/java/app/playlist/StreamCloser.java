/*
 * Closes a stream quietly: null is ignored, and a failing close is only printed, never thrown to
 * the caller.
 */
package app.playlist;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closes the playlist streams M3uParser has read to the end.
 */
public class StreamCloser {

    public static void closeStream(Closeable stream) {
        if (stream == null) {
            return;
        }
        try {
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
