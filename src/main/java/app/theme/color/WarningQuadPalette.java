/*
 * Supplies four ColorQuadSetV2 colors copied once at class initialization from
 * CancelReasonsContinuation tokens: first is tone39, second tone24, third tone44 and fourth
 * tone29. It shares its interface with AccentQuadPalette, and since no field reads another, the
 * assignment order has no effect.
 */
package app.theme.color;

import graphics.ColorValue;

public final class WarningQuadPalette implements ColorQuadSetV2 {
    public static final WarningQuadPalette INSTANCE;
    public static final long first;
    public static final long second;
    public static final long third;
    public static final long fourth;

    static {
        INSTANCE = new WarningQuadPalette();
        first = CancelReasonsContinuation.tone39;
        int colorStable = ColorValue.stable;
        third = CancelReasonsContinuation.tone44;
        second = CancelReasonsContinuation.tone24;
        fourth = CancelReasonsContinuation.tone29;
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
