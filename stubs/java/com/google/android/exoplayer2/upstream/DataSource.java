// Stand-in for ExoPlayer 2 (not served here): the source media data is read from.
package com.google.android.exoplayer2.upstream;

/**
 * Declares no open, read or close method, unlike the library's interface.
 */
public interface DataSource {

    /** Makes data sources; the stand-ins keep the settings they are built with. */
    interface Factory {
    }
}
