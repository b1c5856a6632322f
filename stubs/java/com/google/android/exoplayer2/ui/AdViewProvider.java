// Stand-in for ExoPlayer 2 (not served here): a view that ads can be drawn on.
package com.google.android.exoplayer2.ui;

/**
 * Declares none of the real interface's methods, such as getAdViewGroup.
 */
public interface AdViewProvider {
}
