/*
 * Holds five long values for the DurationSetA getters: duration1 equals Palette.tone2, and
 * duration2 through duration5 all equal Palette.tone0, each returned by its getter.
 */
package app.theme.color;

import graphics.ColorValue;

public final class DurationTokensE implements DurationSetA {
    public static final DurationTokensE INSTANCE = new DurationTokensE();
    public static final long duration1;
    public static final long duration2;
    public static final long duration3;
    public static final long duration4;
    public static final long duration5;

    static {
        long first = Palette.tone2;
        // triggers initialization of ColorValue
        int stable = ColorValue.stable;
        duration1 = first;
        duration2 = Palette.tone0;
        // Copy chain from duration2 down to duration5; each step reads the field assigned just
        // above, so the order is required for the code to compile.
        duration3 = duration2;
        duration4 = duration3;
        duration5 = duration4;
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
}
