// Stand-in for the VLC player library's touch helper (not served here): turns touches on a view
// into a tap (onClick), a double tap, and moves (onBeforeMove, onMove with the distance since the
// touch went down, onAfterMove).
package com.fof.android.vlcplayer.common;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public abstract class OnSwipeTouchListener implements View.OnTouchListener {

    public enum Direction {
        LEFT, RIGHT, UP, DOWN
    }

    /** Whether up/down moves are reported too; left/right moves always are. */
    private final boolean verticalMoves;
    private GestureDetector gestureDetector;
    private View touchedView;
    private Direction moveDirection;
    private float downX, downY;

    public OnSwipeTouchListener(boolean verticalMoves) {
        this.verticalMoves = verticalMoves;
    }

    public abstract void onClick(View v);

    public abstract void onDoubleTap(MotionEvent e);

    public abstract void onBeforeMove(Direction direction);

    public abstract void onMove(Direction direction, float delta);

    public abstract void onAfterMove();

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        touchedView = v;
        if (gestureDetector == null) {
            gestureDetector = new GestureDetector(v.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    return true;
                }

                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    onClick(touchedView);
                    return true;
                }

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    OnSwipeTouchListener.this.onDoubleTap(e);
                    return true;
                }
            });
        }
        gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                moveDirection = null;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                if (moveDirection == null) {
                    int slop = android.view.ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
                    if (Math.abs(dx) > slop && Math.abs(dx) >= Math.abs(dy)) {
                        moveDirection = dx > 0 ? Direction.RIGHT : Direction.LEFT;
                    } else if (verticalMoves && Math.abs(dy) > slop) {
                        moveDirection = dy > 0 ? Direction.DOWN : Direction.UP;
                    }
                    if (moveDirection != null) {
                        onBeforeMove(moveDirection);
                    }
                }
                if (moveDirection == Direction.LEFT || moveDirection == Direction.RIGHT) {
                    onMove(moveDirection, dx);
                } else if (moveDirection != null) {
                    onMove(moveDirection, dy);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (moveDirection != null) {
                    moveDirection = null;
                    onAfterMove();
                }
                break;
            default:
                break;
        }
        return true;
    }
}
