/*
 * Turns the touches of one view into player actions. The view's touch listener passes every event
 * to a GestureDetector, whose Listener sorts the first scroll of a gesture into seek, brightness
 * or volume; the same touch listener ends the gesture on lift or cancel. The mode field is the
 * state shared by these paths: onDown clears it, the first onScroll sets it, and endGesture
 * reports the seek end or schedules the indicator to hide. Each level is computed against the
 * range captured when its swipe began, and showLevel draws it into an indicator view, inflating
 * one if the view lacks it.
 */
package gestures;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.purple.iptv.lite.R;

/**
 * Player gestures over a view: a tap and a double tap, a horizontal swipe seeks, a vertical swipe
 * changes the brightness on the left half and the volume on the right half. While a level changes,
 * the view's adjust indicator (llAdjustIndicatorWrapper, with pbAdjustIndicator and
 * tvAdjustIndicator, added from layout_adjust_indicator when the view has none) shows it in
 * percent, and hides one second after the finger is lifted.
 */
public class GestureOverlay {

    /** A swipe over the full width seeks this far. */
    private static final long SEEK_FULL_WIDTH_MS = 120_000L;
    private static final long INDICATOR_HIDE_DELAY_MS = 1_000L;

    /**
     * NONE between gestures; a gesture keeps the first mode it is given until it ends.
     */
    private enum Mode { NONE, SEEK, BRIGHTNESS, VOLUME }

    public final GestureCallback callback;
    public final View view;
    private final GestureDetector detector;
    /**
     * Main-looper handler used only to delay and cancel hideIndicator.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Mode mode = Mode.NONE;
    /**
     * Read from the callback once, when a level swipe begins; every later step of that swipe is
     * measured from its current value rather than from the last value set, so the finger's total
     * travel decides the level.
     */
    private LevelRange startRange;
    /**
     * Last offset sent with onSeek; reset to 0 when a seek starts.
     */
    private long seekOffset = 0;

    /**
     * Looks the wrapper up by id on each run, so it also finds an indicator inflated after
     * construction; it does nothing when the view has none.
     */
    private final Runnable hideIndicator = new Runnable() {
        @Override
        public void run() {
            View wrapper = view.findViewById(R.id.llAdjustIndicatorWrapper);
            if (wrapper != null) {
                wrapper.setVisibility(View.GONE);
            }
        }
    };

    @SuppressLint("ClickableViewAccessibility")
    public GestureOverlay(GestureCallback callback, View view) {
        this.callback = callback;
        this.view = view;
        // The detector must see every event, including the down, so the touch listener passes all
        // of them through unfiltered.
        this.detector = new GestureDetector(view.getContext(), new Listener());
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The detector's answer is returned as it is; because onDown returns true, the
                // view keeps receiving the rest of each gesture.
                boolean handled = detector.onTouchEvent(event);
                // Handled here rather than in the detector, which has no callback for the end of a
                // scroll; cancel is included so that an interrupted swipe still ends its seek.
                if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                    endGesture();
                }
                return handled;
            }
        });
    }

    /**
     * Closes the current gesture: a seek gets its onSeekEnd, a level change restarts the
     * one-second hide timer, and a tap (mode NONE) does nothing. Resetting mode here and in onDown
     * keeps the next gesture from inheriting this one.
     */
    private void endGesture() {
        if (mode == Mode.SEEK) {
            GestureOverlay.this.callback.onSeekEnd();
        } else if (mode == Mode.BRIGHTNESS || mode == Mode.VOLUME) {
            // Removing the pending hide first leaves only one scheduled, so the indicator hides
            // one second after the last lift.
            handler.removeCallbacks(hideIndicator);
            handler.postDelayed(hideIndicator, INDICATOR_HIDE_DELAY_MS);
        }
        mode = Mode.NONE;
    }

    /**
     * Shows value as a percent of the range. For range 0..15 and value 6, round(6*100/15) = 40,
     * shown as 40%. A range whose max is not above its min shows 0%.
     */
    private void showLevel(LevelRange range, float value) {
        View wrapper = view.findViewById(R.id.llAdjustIndicatorWrapper);
        if (wrapper == null && view instanceof ViewGroup) {
            // The view has no indicator of its own: the overlay adds one (hidden until used).
            LayoutInflater.from(view.getContext()).inflate(R.layout.layout_adjust_indicator, (ViewGroup) view, true);
            wrapper = view.findViewById(R.id.llAdjustIndicatorWrapper);
        }
        // A view that is not a ViewGroup cannot hold an inflated indicator, so nothing is shown.
        if (wrapper == null) {
            return;
        }
        // Cancels a pending hide so that an indicator shown during a new swipe is not hidden in
        // the middle of it.
        handler.removeCallbacks(hideIndicator);
        wrapper.setVisibility(View.VISIBLE);
        int percent = range.max > range.min ? Math.round((value - range.min) * 100 / (range.max - range.min)) : 0;
        ProgressBar progress = wrapper.findViewById(R.id.pbAdjustIndicator);
        if (progress != null) {
            // The bar always spans 0..100, so it matches the percent whatever the level's own
            // bounds are.
            progress.setMax(100);
            progress.setProgress(percent);
        }
        TextView text = wrapper.findViewById(R.id.tvAdjustIndicator);
        if (text != null) {
            text.setText(percent + "%");
        }
    }

    /**
     * Receives callbacks from the detector and writes the enclosing overlay's mode, range and
     * offset fields.
     */
    private class Listener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            // Every gesture starts unclassified; its first scroll event decides the mode.
            mode = Mode.NONE;
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // The detector calls this only after it has ruled out a double tap, so a double tap
            // never also reports a single tap.
            callback.onSingleTap();
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            callback.onDoubleTap();
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent start, MotionEvent current, float distanceX, float distanceY) {
            // The detector can pass a null start event, and a zero-sized view would divide by zero
            // below, so such events are left unhandled.
            if (start == null || view.getWidth() == 0 || view.getHeight() == 0) {
                return false;
            }
            // Offsets are taken from the down position, not from the previous event, so each step
            // carries the total travel so far.
            float dx = current.getX() - start.getX();
            float dy = current.getY() - start.getY();
            if (mode == Mode.NONE) {
                // Mostly horizontal travel means seek; otherwise the side of the first touch
                // decides, with the left half for brightness and the right half for volume. Equal
                // travel counts as vertical.
                if (Math.abs(dx) > Math.abs(dy)) {
                    mode = Mode.SEEK;
                    seekOffset = 0;
                    callback.onSeekStart();
                } else if (start.getX() < view.getWidth() / 2f) {
                    mode = Mode.BRIGHTNESS;
                    startRange = callback.getBrightnessRange();
                } else {
                    mode = Mode.VOLUME;
                    startRange = callback.getVolumeRange();
                }
            }
            if (mode == Mode.SEEK) {
                // For a 1080 px wide view, a 270 px swipe to the right gives 270/1080*120000 =
                // 30000 ms; the cast drops any fraction.
                seekOffset = (long) (dx / view.getWidth() * SEEK_FULL_WIDTH_MS);
                callback.onSeek(seekOffset);
            } else {
                // A swipe over the full height goes from the minimum to the maximum; up raises.
                float span = startRange.max - startRange.min;
                // For range 0..15 with current 5 on a 1000 px tall view, a 200 px swipe up (dy =
                // -200) gives 5 + 0.2*15 = 8.
                float value = startRange.current - dy / view.getHeight() * span;
                // Clamped, so a swipe past either end stops at min or max.
                value = Math.max(startRange.min, Math.min(startRange.max, value));
                if (mode == Mode.BRIGHTNESS) {
                    callback.setBrightness(value);
                } else {
                    callback.setVolume(value);
                }
                showLevel(startRange, value);
            }
            return true;
        }
    }
}
