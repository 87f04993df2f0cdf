/*
 * Implements the nine DetailCallbackLambda getters with nine separate CancelReasonsContinuation
 * tokens, copied once during class initialization, and no slot aliases another. Slot for slot, it
 * follows the assignment order of HighContrastFullPalette but with different tokens.
 */
package app.theme.color;

import graphics.ColorValue;

public final class LightFullPalette implements DetailCallbackLambda {
    public static final LightFullPalette INSTANCE;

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
        INSTANCE = new LightFullPalette();
        // third holds tone17, which is also the fourth of LightQuadPalette.
        third = CancelReasonsContinuation.tone17;
        int colorStable = ColorValue.stable;
        second = CancelReasonsContinuation.tone16;
        seventh = CancelReasonsContinuation.tone15;
        ninth = CancelReasonsContinuation.tone30;
        sixth = CancelReasonsContinuation.tone31;
        // first holds tone36, which LightQuadPalette returns for its second and third.
        first = CancelReasonsContinuation.tone36;
        eighth = CancelReasonsContinuation.tone20;
        // fifth (tone68) matches the eighth and eleventh of InfoFullPalette; fourth (tone62)
        // matches its twelfth and seventeenth.
        fifth = CancelReasonsContinuation.tone68;
        fourth = CancelReasonsContinuation.tone62;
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
