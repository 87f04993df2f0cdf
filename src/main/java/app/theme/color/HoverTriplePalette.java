/*
 * Supplies a ColorTripleSet from CancelReasonsContinuation tokens copied once at class
 * initialization: first is tone56, second is tone16 and third is tone15.
 */
package app.theme.color;

import graphics.ColorValue;

public final class HoverTriplePalette implements ColorTripleSet {
    public static final HoverTriplePalette INSTANCE;
    public static final long first;
    public static final long second;
    public static final long third;

    static {
        INSTANCE = new HoverTriplePalette();
        first = CancelReasonsContinuation.tone56;
        int colorStable = ColorValue.stable;
        // third is assigned before second; no field reads another, so the order has no effect on
        // the values.
        third = CancelReasonsContinuation.tone15;
        long unusedTone = CancelReasonsContinuation.tone19;
        second = CancelReasonsContinuation.tone16;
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
