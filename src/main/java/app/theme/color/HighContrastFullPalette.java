/*
 * Implements the nine DetailCallbackLambda getters with nine different CancelReasonsContinuation
 * tokens, copied into static finals once during class initialization and returned as they are. No
 * slot aliases another, so each token can be swapped on its own.
 */
package app.theme.color;

import graphics.ColorValue;

public final class HighContrastFullPalette implements DetailCallbackLambda {
    public static final HighContrastFullPalette INSTANCE;

    public static final long first;
    public static final long second;
    public static final long third;
    public static final long fourth;
    public static final long fifth;
    public static final long sixth;
    public static final long seventh;
    public static final long eighth;
    public static final long ninth;

    static {
        // No field reads another, so the assignment order is free; it matches LightFullPalette
        // slot for slot.
        INSTANCE = new HighContrastFullPalette();
        third = CancelReasonsContinuation.tone09;
        int colorStable = ColorValue.stable;
        second = CancelReasonsContinuation.tone07;
        seventh = CancelReasonsContinuation.tone06;
        ninth = CancelReasonsContinuation.tone21;
        sixth = CancelReasonsContinuation.tone22;
        // first holds tone27, the same token HighContrastQuadPalette uses for its second and
        // third.
        first = CancelReasonsContinuation.tone27;
        // eighth holds tone00, which HighContrastQuadPalette returns as first.
        eighth = CancelReasonsContinuation.tone00;
        fifth = CancelReasonsContinuation.tone64;
        fourth = CancelReasonsContinuation.tone59;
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

    @Override
    public final long getSeventh() {
        return seventh;
    }

    @Override
    public final long getEighth() {
        return eighth;
    }

    @Override
    public final long getNinth() {
        return ninth;
    }
}
