// Stand-in for ExoPlayer 2 (not served here): a playback failure; the cause tells what failed.
// The stand-in player reads no media, so it raises none.
package com.google.android.exoplayer2;

/**
 * Carries no errorCode here, unlike ExoPlayer's.
 */
public class PlaybackException extends Exception {
}
