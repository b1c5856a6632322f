// Stand-in for ExoPlayer 2 (not served here): what a player is built with to render media.
package com.google.android.exoplayer2;

/**
 * Declares no createRenderers here, unlike ExoPlayer's.
 */
public interface RenderersFactory {
}
