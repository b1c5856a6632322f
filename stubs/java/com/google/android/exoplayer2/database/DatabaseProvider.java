// Stand-in for ExoPlayer 2 (not served here): gives the cache its index database.
package com.google.android.exoplayer2.database;

/**
 * Declares no getReadableDatabase or getWritableDatabase here, unlike ExoPlayer's.
 */
public interface DatabaseProvider {
}
