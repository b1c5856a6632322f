/*
 * Returns a new empty map on every call, so a caller can add to it without affecting others.
 */
package app.header;

import java.util.HashMap;
import java.util.Map;

/**
 * No extra headers.
 */
public class DefaultSourceFactory implements SourceFactory {
    @Override
    public Map<String, String> getHeaders(String url) {
        return new HashMap<>();
    }
}
