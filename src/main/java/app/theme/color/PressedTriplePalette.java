/*
 * Supplies a ColorTripleSet from CancelReasonsContinuation tokens copied once at class
 * initialization: first is tone53, second is tone06 and third is tone05.
 */
package app.theme.color;

import graphics.ColorValue;

public final class PressedTriplePalette implements ColorTripleSet {
    public static final PressedTriplePalette INSTANCE;
    
    public static final long first;
    public static final long second;
    public static final long third;

    static {
        INSTANCE = new PressedTriplePalette();
        first = CancelReasonsContinuation.tone53;
        int colorStable = ColorValue.stable;
        third = CancelReasonsContinuation.tone05;
        long unusedTone = CancelReasonsContinuation.tone09;
        // The tone06 of second and the tone05 of third are the same pair that SuccessPairPalette
        // returns as first and second.
        second = CancelReasonsContinuation.tone06;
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
}
