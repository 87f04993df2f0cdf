/*
 * Supplies four fixed colors through the ColorQuadSetV2 getters. Each color is copied once from a
 * CancelReasonsContinuation token when the class initializes, and every caller shares it through
 * INSTANCE.
 */
package app.theme.color;

import graphics.ColorValue;

public final class AccentQuadPalette implements ColorQuadSetV2 {
    public static final AccentQuadPalette INSTANCE;
    public static final long first;
    public static final long second;
    public static final long third;
    public static final long fourth;

    static {
        INSTANCE = new AccentQuadPalette();
        // No field reads another, so these assignments can go in any order: first through fourth
        // take tone46, tone33, tone49 and tone38.
        first = CancelReasonsContinuation.tone46;
        int colorStable = ColorValue.stable;
        third = CancelReasonsContinuation.tone49;
        second = CancelReasonsContinuation.tone33;
        fourth = CancelReasonsContinuation.tone38;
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
