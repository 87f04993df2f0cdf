/*
 * Backs the eleven ItemDimens getters with four CancelReasonsContinuation tokens, assigned once at
 * class initialization and read directly by each getter. tone22 fills first, third, fourth, eighth
 * and tenth; tone00 fills second, sixth and ninth; tone24 fills seventh and eleventh; tone26 fills
 * only fifth.
 */
package app.theme.color;

import graphics.ColorValue;

public final class SuccessFullPalette implements ItemDimens {
    public static final SuccessFullPalette INSTANCE;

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
        INSTANCE = new SuccessFullPalette();
        seventh = CancelReasonsContinuation.tone24;
        int colorStable = ColorValue.stable;
        sixth = CancelReasonsContinuation.tone00;
        tenth = CancelReasonsContinuation.tone22;
        second = sixth;
        // Copies chain through earlier fields, for example tenth → third → fourth → eighth →
        // first; each copy must sit below its source, since reading an unassigned blank final will
        // not compile.
        third = tenth;
        fourth = third;
        ninth = second;
        eighth = fourth;
        // fifth has its own token here, whereas the fifth of ErrorFullPalette copies tenth.
        fifth = CancelReasonsContinuation.tone26;
        int tokenStable = CancelReasonsContinuation.stable;
        eleventh = seventh;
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
