/*
 * Leanback vertical grid that can wrap D-pad focus around its ends. dispatchKeyEvent catches
 * key-down Up and Down only at the first and last positions, moves the selection to the other end
 * and consumes the key; all other keys go to VerticalGridView as usual.
 */
package com.player.iptvplayer.iptvlite.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.leanback.widget.VerticalGridView;

/**
 * VerticalGridView for the channel, category and settings lists. With loop on, Down on the last
 * row selects the first row and Up on the first row selects the last one; with loop off (the
 * default) focus stops at both ends as in VerticalGridView.
 */
public class LiveVerticalGridView extends VerticalGridView {

    public boolean loop = false;

    public LiveVerticalGridView(Context context) {
        super(context);
    }

    public LiveVerticalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveVerticalGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Wrapping needs loop on, a key-down event, an adapter and at least two items; key-up and
        // lists of zero or one item take the normal path.
        if (loop && event.getAction() == KeyEvent.ACTION_DOWN && getAdapter() != null && getAdapter().getItemCount() > 1) {
            int last = getAdapter().getItemCount() - 1;
            if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN && getSelectedPosition() == last) {
                setSelectedPosition(0);
                // Returning true consumes the key, so the grid's own focus search does not also
                // run and undo the jump.
                return true;
            }
            if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP && getSelectedPosition() == 0) {
                setSelectedPosition(last);
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }
}
