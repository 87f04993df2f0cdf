/*
 * Holds two long values copied from Palette in the static block: duration2 from tone39, which is
 * read first, and duration1 from tone44; each getter returns its static field.
 */
package app.theme.color;

import graphics.ColorValue;

public final class DurationPairC implements DurationPair {
    public static final DurationPairC INSTANCE = new DurationPairC();
    public static final long duration1;
    public static final long duration2;

    static {
        long first = Palette.tone39;
        // triggers initialization of ColorValue
        int stable = ColorValue.stable;
        duration2 = first;
        duration1 = Palette.tone44;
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
