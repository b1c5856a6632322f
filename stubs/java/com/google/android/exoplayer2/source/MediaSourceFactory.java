// Stand-in for ExoPlayer 2 (not served here): what a player builds media sources with.
package com.google.android.exoplayer2.source;

/**
 * Declares no createMediaSource here, unlike ExoPlayer's.
 */
public interface MediaSourceFactory {
}
