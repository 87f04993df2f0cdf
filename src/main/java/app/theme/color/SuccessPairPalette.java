/*
 * Supplies a ColorPairSetV2 pair copied once at class initialization from
 * CancelReasonsContinuation: getFirst returns tone06 and getSecond returns tone05, the same tokens
 * that PressedTriplePalette returns as second and third.
 */
package app.theme.color;

import graphics.ColorValue;

public final class SuccessPairPalette implements ColorPairSetV2 {
    public static final SuccessPairPalette INSTANCE;

    public static final long first;
    public static final long second;

    static {
        INSTANCE = new SuccessPairPalette();
        first = CancelReasonsContinuation.tone06;
        int colorStable = ColorValue.stable;
        second = CancelReasonsContinuation.tone05;
    }

    @Override
    public final long getFirst() {
        return first;
    }

    @Override
    public final long getSecond() {
        return second;
    }
}
