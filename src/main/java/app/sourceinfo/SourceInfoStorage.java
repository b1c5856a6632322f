package app.sourceinfo;

import app.download.SeasonAdapter;

/**
 * Remembers the source info (length, mime) of URLs already asked.
 */
public interface SourceInfoStorage {
    SeasonAdapter get(String url);

    void put(String url, SeasonAdapter sourceInfo);
}
