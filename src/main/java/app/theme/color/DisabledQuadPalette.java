/*
 * Supplies a ColorQuadSetV3 of CancelReasonsContinuation tokens set once at class initialization:
 * first and second both return tone00, third returns tone21 and fourth returns tone22.
 */
package app.theme.color;

import graphics.ColorValue;

public final class DisabledQuadPalette implements ColorQuadSetV3 {
    public static final DisabledQuadPalette INSTANCE;

    public static final long first;
    public static final long second;
    public static final long third;
    public static final long fourth;

    static {
        INSTANCE = new DisabledQuadPalette();
        fourth = CancelReasonsContinuation.tone22;
        int colorStable = ColorValue.stable;
        third = CancelReasonsContinuation.tone21;
        second = CancelReasonsContinuation.tone00;
        // first copies second, so the two change together; this line must stay after the
        // assignment of second or the class will not compile.
        first = second;
    }

    @Override
    public final long getFirst() {
        return first;
    }

    @Override
    public final long getSecond() {
        return second;
    }

    @Override
    public final long getThird() {
        return third;
    }

    @Override
    public final long getFourth() {
        return fourth;
    }
}
