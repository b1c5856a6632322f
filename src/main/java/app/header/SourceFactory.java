/*
 * Implementations choose headers per URL; DefaultSourceFactory adds none.
 */
package app.header;

import java.util.Map;

/**
 * Gives the extra request headers for a source URL.
 */
public interface SourceFactory {
    Map<String, String> getHeaders(String url);
}
