/*
 * Supplies six StateCollector colors, each copied once at class initialization from a
 * CancelReasonsContinuation token and returned unchanged: first is tone46, second tone49, third
 * tone54, fourth tone60, fifth tone62 and sixth tone56.
 */
package app.theme.color;

import graphics.ColorValue;

public final class OutlineQuadPalette implements StateCollector {
    public static final OutlineQuadPalette INSTANCE;
    public static final long first;
    public static final long second;
    public static final long third;
    public static final long fourth;
    public static final long fifth;
    public static final long sixth;

    static {
        INSTANCE = new OutlineQuadPalette();
        int tokenStable = CancelReasonsContinuation.stable;
        int colorStable = ColorValue.stable;
        // first uses tone46 and second uses tone49, the tokens that AccentQuadPalette returns as
        // first and third.
        first = CancelReasonsContinuation.tone46;
        second = CancelReasonsContinuation.tone49;
        third = CancelReasonsContinuation.tone54;
        // sixth is set before fourth and fifth; no field reads another, so reordering these lines
        // changes nothing.
        sixth = CancelReasonsContinuation.tone56;
        fourth = CancelReasonsContinuation.tone60;
        fifth = CancelReasonsContinuation.tone62;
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

    @Override
    public final long getFifth() {
        return fifth;
    }

    @Override
    public final long getSixth() {
        return sixth;
    }
}
