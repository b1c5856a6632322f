/*
 * Callback contract of GestureOverlay: taps arrive as single or double, a seek swipe as start,
 * repeated offsets and end, and level swipes through the range getters and setters inherited from
 * DeviceControl.
 */
package gestures;

/**
 * What a {@link GestureOverlay} reports: taps, horizontal seek swipes and the levels changed by
 * vertical swipes (brightness on the left half, volume on the right half).
 */
public interface GestureCallback extends DeviceControl {

    void onSingleTap();

    void onDoubleTap();

    /**
     * Called once, when a swipe is first recognised as horizontal and before any onSeek; onSeekEnd
     * follows when the finger lifts or the gesture is cancelled.
     */
    void onSeekStart();

    /** Offset of the seek swipe from its start, in milliseconds (negative = back). */
    void onSeek(long value);

    void onSeekEnd();
}
