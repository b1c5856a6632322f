// Stand-in for ExoPlayer 2 (not served here): where read data is written (e.g. into a cache).
package com.google.android.exoplayer2.upstream;

/**
 * Declares no open, write or close method, unlike the library's interface.
 */
public interface DataSink {

    interface Factory {
    }
}
