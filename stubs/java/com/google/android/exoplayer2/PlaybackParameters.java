// Stand-in for ExoPlayer 2 (not served here): playback speed and pitch, only named by the app's
// listeners; this player never changes them.
package com.google.android.exoplayer2;

/**
 * Holds no speed or pitch fields here, unlike ExoPlayer's.
 */
public final class PlaybackParameters {
}
