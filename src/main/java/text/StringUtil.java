/*
 * Offers a string builder helper and a retrying HTTP GET through the shared client of
 * HttpClientProvider.
 */
package text;

import java.io.IOException;

import common.HttpClientProvider;
import log.Logger;
import okhttp3.Request;
import okhttp3.Response;

public final class StringUtil {
    private StringUtil() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /**
     * GET of url, tried up to retries times with waitMs between tries. Returns the first
     * successful response (its body still open), else the last answer, or null when no answer
     * came at all.
     */
    public static Response fetch(String url, int retries, long waitMs) throws IOException {
        Response last = null;
        for (int i = 0; i < retries; i++) {
            try {
                // The previous unsuccessful response is closed before the next try, so its
                // connection is released.
                if (last != null) {
                    last.close();
                }
                last = HttpClientProvider.getInstance().getClient()
                        .newCall(new Request.Builder().url(url).get().build()).execute();
                if (last.isSuccessful()) {
                    return last;
                }
            } catch (IOException e) {
                // An I/O failure is only logged and uses up one try.
                Logger.warn("fetch " + url + " failed: " + e);
            }
            // There is no wait after the final try, so with retries 3 and waitMs 500 the loop
            // sleeps at most 1000 ms. Zero or negative retries skip the loop and return null.
            if (i < retries - 1) {
                try {
                    Thread.sleep(waitMs);
                } catch (InterruptedException e) {
                    // An interrupt ends the retries and surfaces as an IOException.
                    throw new IOException(e);
                }
            }
        }
        return last;
    }
}
