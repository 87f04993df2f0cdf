/*
 * Supplies a ColorQuadSet of CancelReasonsContinuation tokens copied once at class initialization:
 * first is tone00, second and third are tone27, and fourth is tone07.
 */
package app.theme.color;

import graphics.ColorValue;

public final class HighContrastQuadPalette implements ColorQuadSet {
    public static final HighContrastQuadPalette INSTANCE;

    public static final long first;
    public static final long second;
    public static final long third;
    public static final long fourth;

    static {
        INSTANCE = new HighContrastQuadPalette();
        second = CancelReasonsContinuation.tone27;
        int colorStable = ColorValue.stable;
        fourth = CancelReasonsContinuation.tone07;
        // third copies second rather than naming tone27 again, so the two stay equal; this line
        // has to come after the assignment of second to compile.
        third = second;
        first = CancelReasonsContinuation.tone00;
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
