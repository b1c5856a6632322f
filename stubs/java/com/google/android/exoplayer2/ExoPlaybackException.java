// Stand-in for ExoPlayer 2 (not served here): a playback failure raised by the player itself.
package com.google.android.exoplayer2;

/**
 * Carries no type and no getSourceException here, unlike ExoPlayer's.
 */
public final class ExoPlaybackException extends PlaybackException {
}
