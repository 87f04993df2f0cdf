/*
 * Holds six long values for the DurationTokensSix getters, copied from three Palette fields during
 * class initialization; duration2 through duration5 share one value. Each getter returns its
 * static field.
 */
package app.theme.color;

import graphics.ColorValue;

public final class DurationTokensB implements DurationTokensSix {
    public static final DurationTokensB INSTANCE = new DurationTokensB();
    public static final long duration1;
    public static final long duration2;
    public static final long duration3;
    public static final long duration4;
    public static final long duration5;
    public static final long duration6;

    static {
        long first = Palette.tone12;
        // triggers initialization of ColorValue
        int stable = ColorValue.stable;
        duration1 = first;
        duration2 = Palette.tone20;
        // The chain starts here: duration5 takes duration2 (Palette.tone20), then duration4 and
        // duration3 copy it in turn, so each link must follow the one it reads.
        duration5 = duration2;
        duration4 = duration5;
        duration3 = duration4;
        duration6 = Palette.tone22;
    }

    @Override
    public long duration1() {
        return duration1;
    }

    @Override
    public long duration2() {
        return duration2;
    }

    @Override
    public long duration3() {
        return duration3;
    }

    @Override
    public long duration4() {
        return duration4;
    }

    @Override
    public long duration5() {
        return duration5;
    }

    @Override
    public long duration6() {
        return duration6;
    }
}
