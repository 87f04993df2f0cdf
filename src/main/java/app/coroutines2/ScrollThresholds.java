/*
 * Holds two fling-distance constants, 6 and 1, and a test for whether a float is near zero.
 */
package app.coroutines2;

public abstract class ScrollThresholds {

    public static final float maxFlingDistance;
    public static final float minFlingDistance;

    static {
        maxFlingDistance = 6;
        minFlingDistance = 1;
    }

    public static final boolean isNearZero(float f) {
        // NaN counts as near zero. For example, 0.49 gives true, while -0.5 and 0.5 give false.
        return Float.isNaN(f) || Math.abs(f) < 0.5f;
    }
}
