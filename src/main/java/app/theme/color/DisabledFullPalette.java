/*
 * Fills the twenty-two BackPressedEffect slots with CancelReasonsContinuation tokens, copied into
 * static finals once during class initialization; INSTANCE only routes each getter to its field.
 * Many slots alias others, so the 22 slots hold 13 distinct tokens. Five slots share tone00
 * (fifth, thirteenth, seventeenth, eighteenth, twentieth), four share tone27 (first, seventh,
 * eighth, nineteenth), twelfth and twentySecond share one, and third and eleventh share one.
 * Changing a source token changes every slot chained to it.
 */
package app.theme.color;

import graphics.ColorValue;

public final class DisabledFullPalette implements BackPressedEffect {
    public static final DisabledFullPalette INSTANCE;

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
    public static final long twelfth;
    public static final long thirteenth;
    public static final long fourteenth;
    public static final long fifteenth;
    public static final long sixteenth;
    public static final long seventeenth;
    public static final long eighteenth;
    public static final long nineteenth;
    public static final long twentieth;
    public static final long twentyFirst;
    public static final long twentySecond;

    static {
        // INSTANCE exists before any tone is set, but it keeps no copies: each getter reads its
        // static field when called, so callers after initialization see the final values.
        INSTANCE = new DisabledFullPalette();
        twentySecond = CancelReasonsContinuation.tone42;
        int colorStable = ColorValue.stable;
        fifteenth = CancelReasonsContinuation.tone43;
        twentieth = CancelReasonsContinuation.tone00;
        eighth = CancelReasonsContinuation.tone27;
        ninth = CancelReasonsContinuation.tone28;
        // An alias line must stay below the line that assigns its source, because Java rejects
        // reading a blank final static before it is definitely assigned; moving this line above
        // the twentieth assignment would not compile.
        fifth = twentieth;
        eighteenth = fifth;
        fourteenth = CancelReasonsContinuation.tone03;
        twentyFirst = CancelReasonsContinuation.tone09;
        sixth = CancelReasonsContinuation.tone40;
        sixteenth = CancelReasonsContinuation.tone41;
        second = CancelReasonsContinuation.tone44;
        third = CancelReasonsContinuation.tone64;
        fourth = CancelReasonsContinuation.tone65;
        // Chain example: twentieth = tone00, fifth = twentieth, eighteenth = fifth, thirteenth =
        // eighteenth, and seventeenth below copies thirteenth, so all five return tone00.
        thirteenth = eighteenth;
        twelfth = twentySecond;
        seventh = eighth;
        tenth = CancelReasonsContinuation.tone07;
        eleventh = third;
        seventeenth = thirteenth;
        nineteenth = seventh;
        // first ends the chain eighth (tone27) → seventh → nineteenth → first; assigning a new
        // token to any link splits the group.
        first = nineteenth;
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

    @Override
    public final long getTwelfth() {
        return twelfth;
    }

    @Override
    public final long getThirteenth() {
        return thirteenth;
    }

    @Override
    public final long getFourteenth() {
        return fourteenth;
    }

    @Override
    public final long getFifteenth() {
        return fifteenth;
    }

    @Override
    public final long getSixteenth() {
        return sixteenth;
    }

    @Override
    public final long getSeventeenth() {
        return seventeenth;
    }

    @Override
    public final long getEighteenth() {
        return eighteenth;
    }

    @Override
    public final long getNineteenth() {
        return nineteenth;
    }

    @Override
    public final long getTwentieth() {
        return twentieth;
    }

    @Override
    public final long getTwentyFirst() {
        return twentyFirst;
    }

    @Override
    public final long getTwentySecond() {
        return twentySecond;
    }
}
