/*
 * Immutable snapshot of an adjustable level; GestureOverlay reads it once per swipe and computes
 * each new value and its percentage from it.
 */
package gestures;

/**
 * A level that a gesture adjusts (volume, brightness): its bounds and its present value.
 */
public class LevelRange {

    public final float min;
    public final float max;
    public final float current;

    public LevelRange(float min, float max, float current) {
        this.min = min;
        this.max = max;
        this.current = current;
    }

    public float getMin() {
        return min;
    }

    public float getMax() {
        return max;
    }

    public float getCurrent() {
        return current;
    }
}
