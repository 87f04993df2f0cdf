/*
 * Holds five long values for the DurationSetA getters from two Palette fields: duration1 to
 * duration3 equal tone11, duration4 and duration5 equal tone12, and each is returned by its
 * getter.
 */
package app.theme.color;

import graphics.ColorValue;

public final class DurationTokensD implements DurationSetA {
    public static final DurationTokensD INSTANCE = new DurationTokensD();
    public static final long duration1;
    public static final long duration2;
    public static final long duration3;
    public static final long duration4;
    public static final long duration5;

    static {
        long first = Palette.tone11;
        // triggers initialization of ColorValue
        int stable = ColorValue.stable;
        duration1 = first;
        // Each alias reads the field set just before it, so these assignments cannot be moved
        // above their sources without a compile error.
        duration2 = duration1;
        duration3 = duration2;
        duration4 = Palette.tone12;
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
