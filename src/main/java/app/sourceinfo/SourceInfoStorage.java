/*
 * Declares a lookup keyed by URL that storages such as DefaultSourceInfoStorage implement.
 */
package app.sourceinfo;

import app.download.SourceInfo;

/**
 * Remembers the source info (length, mime) of URLs already asked.
 */
public interface SourceInfoStorage {
    SourceInfo get(String url);

    void put(String url, SourceInfo sourceInfo);
}
