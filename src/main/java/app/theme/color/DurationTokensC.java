/*
 * Holds six long values for the DurationTokensSix getters, taken from four Palette fields during
 * class initialization; duration2, duration5 and duration6 share one value, and each getter
 * returns its static field.
 */
package app.theme.color;

import graphics.ColorValue;

public final class DurationTokensC implements DurationTokensSix {
    public static final DurationTokensC INSTANCE = new DurationTokensC();
    public static final long duration1;
    public static final long duration2;
    public static final long duration3;
    public static final long duration4;
    public static final long duration5;
    public static final long duration6;

    static {
        long first = Palette.tone21;
        // triggers initialization of ColorValue
        int stable = ColorValue.stable;
        duration1 = first;
        duration2 = Palette.tone0;
        // duration5 copies duration2 (Palette.tone0), and duration6 later copies duration5, so all
        // three equal tone0; each copy needs its source already assigned.
        duration5 = duration2;
        duration4 = Palette.tone81;
        duration3 = Palette.tone22;
        duration6 = duration5;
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
