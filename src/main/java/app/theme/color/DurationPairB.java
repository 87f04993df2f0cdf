/*
 * Holds two long values copied from Palette in the static block; duration2 takes the first value
 * read, tone74, duration1 takes the second, tone76, and each getter returns its static field.
 */
package app.theme.color;

import graphics.ColorValue;

public final class DurationPairB implements DurationPair {
    public static final DurationPairB INSTANCE = new DurationPairB();
    public static final long duration1;
    public static final long duration2;

    static {
        long first = Palette.tone74;
        // triggers initialization of ColorValue
        int stable = ColorValue.stable;
        duration2 = first;
        duration1 = Palette.tone76;
    }

    @Override
    public long duration1() {
        return duration1;
    }

    @Override
    public long duration2() {
        return duration2;
    }
}
