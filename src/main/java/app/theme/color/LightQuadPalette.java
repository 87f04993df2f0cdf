/*
 * Supplies a ColorQuadSet of CancelReasonsContinuation tokens copied once at class initialization:
 * first is tone12, second and third are tone36, and fourth is tone17.
 */
package app.theme.color;

import graphics.ColorValue;

public final class LightQuadPalette implements ColorQuadSet {
    public static final LightQuadPalette INSTANCE;

    public static final long first;
    public static final long second;
    public static final long third;
    public static final long fourth;

    static {
        INSTANCE = new LightQuadPalette();
        second = CancelReasonsContinuation.tone36;
        int colorStable = ColorValue.stable;
        fourth = CancelReasonsContinuation.tone17;
        // third copies second, so the two cannot diverge unless this line changes; it must stay
        // after the assignment of second.
        third = second;
        first = CancelReasonsContinuation.tone12;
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
