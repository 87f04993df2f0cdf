/*
 * Backs the eleven ItemDimens getters with only four CancelReasonsContinuation tokens, assigned
 * once at class initialization and read directly by each getter. tone30 fills first, third, fourth
 * and eighth; tone11 fills second, sixth and ninth; tone35 fills fifth and tenth; tone33 fills
 * seventh and eleventh.
 */
package app.theme.color;

import graphics.ColorValue;

public final class ErrorFullPalette implements ItemDimens {
    public static final ErrorFullPalette INSTANCE;

    public static final long first;
    public static final long second;
    public static final long third;
    public static final long fourth;
    public static final long fifth;
    public static final long sixth;
    public static final long seventh;
    public static final long eighth;
    public static final long ninth;
    public static final long tenth;
    public static final long eleventh;

    static {
        INSTANCE = new ErrorFullPalette();
        seventh = CancelReasonsContinuation.tone33;
        int colorStable = ColorValue.stable;
        sixth = CancelReasonsContinuation.tone11;
        tenth = CancelReasonsContinuation.tone35;
        // Each alias reads a field assigned earlier in this block; Java refuses to read a blank
        // final before it is assigned, so keep each copy below its source.
        second = sixth;
        third = CancelReasonsContinuation.tone30;
        fourth = third;
        ninth = second;
        eighth = fourth;
        // fifth copies tenth (tone35), whereas in SuccessFullPalette fifth has its own token.
        fifth = tenth;
        int tokenStable = CancelReasonsContinuation.stable;
        eleventh = seventh;
        // Trace: third = tone30 → fourth → eighth → first, so getFirst returns tone30.
        first = eighth;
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

    @Override
    public final long getTenth() {
        return tenth;
    }

    @Override
    public final long getEleventh() {
        return eleventh;
    }
}
