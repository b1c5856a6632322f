// Stand-in for ExoPlayer 2 (not served here): a plain FrameLayout holding the player and its
// resize mode; it draws no video and no controller.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

public class StyledPlayerView extends FrameLayout implements AdViewProvider {

    private Player player;
    private int resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT;

    public StyledPlayerView(Context context) {
        this(context, null);
    }

    public StyledPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StyledPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }

    /** No controller is drawn, so there is none to hide. */
    public void hideController() {
    }

    /**
     * The mode is only stored; nothing is scaled, unlike the real view.
     */
    public void setResizeMode(int resizeMode) {
        this.resizeMode = resizeMode;
    }

    /** No video surface is drawn, so there is none to resume. */
    public void onResume() {
    }

    /** No video surface is drawn, so there is none to pause. */
    public void onPause() {
    }
}
