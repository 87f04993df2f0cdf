/*
 * Holds nine long values for the DurationTokensNine getters, all taken from Palette during class
 * initialization; seven Palette fields are read and two values are aliases, so duration5 equals
 * duration4 and duration8 equals duration9. Each getter returns its static field.
 */
package app.theme.color;

import graphics.ColorValue;

public final class DurationTokensA implements DurationTokensNine {
    public static final DurationTokensA INSTANCE = new DurationTokensA();
    public static final long duration1;
    public static final long duration2;
    public static final long duration3;
    public static final long duration4;
    public static final long duration5;
    public static final long duration6;
    public static final long duration7;
    public static final long duration8;
    public static final long duration9;

    static {
        long first = Palette.tone0;
        // triggers initialization of ColorValue
        int stable = ColorValue.stable;
        duration1 = first;
        duration6 = Palette.tone2;
        duration9 = Palette.tone4;
        duration4 = Palette.tone27;
        duration2 = Palette.tone59;
        // Reads duration4 back, so it must stay after duration4's assignment: Java rejects reading
        // a blank static final before it is definitely assigned.
        duration5 = duration4;
        // Same rule: duration9 (Palette.tone4) is already set, so duration8 gets tone4 too.
        duration8 = duration9;
        duration7 = Palette.tone64;
        duration3 = Palette.tone21;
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

    @Override
    public long duration7() {
        return duration7;
    }

    @Override
    public long duration8() {
        return duration8;
    }

    @Override
    public long duration9() {
        return duration9;
    }
}
