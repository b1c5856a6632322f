// Stand-in for ExoPlayer 2 (not served here): the track groups of a media source; the app only
// holds a field of this type.
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
}
