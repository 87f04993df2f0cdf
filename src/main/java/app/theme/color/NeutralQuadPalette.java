/*
 * Supplies a ColorQuadSetV3 of CancelReasonsContinuation tokens copied once at class
 * initialization: first and second are tone20, third is tone21 and fourth is tone22. It differs
 * from DisabledQuadPalette only in the token that first and second share.
 */
package app.theme.color;

import graphics.ColorValue;

public final class NeutralQuadPalette implements ColorQuadSetV3 {
    public static final NeutralQuadPalette INSTANCE;
    
    public static final long first;
    public static final long second;
    public static final long third;
    public static final long fourth;

    static {
        INSTANCE = new NeutralQuadPalette();
        fourth = CancelReasonsContinuation.tone22;
        int colorStable = ColorValue.stable;
        third = CancelReasonsContinuation.tone21;
        second = CancelReasonsContinuation.tone20;
        // first copies second, so this line must come after that assignment to compile.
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
