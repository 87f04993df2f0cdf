/*
 * Backs the eighteen AttachmentSelectedEmitCont getters with CancelReasonsContinuation tokens
 * stored once during class initialization and returned unchanged. Only two pairs alias, leaving 16
 * distinct tokens: eighth and eleventh share tone64, and thirteenth and fourteenth share tone09.
 * Where InfoFullPalette copies another slot for first, thirteenth and twelfth, this class gives
 * them their own tokens; in return, fourteenth copies thirteenth here but stands alone there.
 */
package app.theme.color;

import graphics.ColorValue;

public final class NeutralFullPalette implements AttachmentSelectedEmitCont {
    public static final NeutralFullPalette INSTANCE;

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

    static {
        // INSTANCE holds nothing itself, and the getters read the statics on every call, so
        // building it first has no effect on the values.
        INSTANCE = new NeutralFullPalette();
        eighth = CancelReasonsContinuation.tone64;
        int colorStable = ColorValue.stable;
        fifteenth = CancelReasonsContinuation.tone07;
        second = CancelReasonsContinuation.tone42;
        seventh = CancelReasonsContinuation.tone53;
        fifth = CancelReasonsContinuation.tone10;
        // eleventh copies eighth (tone64); it must stay below the assignment of eighth or the
        // class will not compile.
        eleventh = eighth;
        thirteenth = CancelReasonsContinuation.tone09;
        // fourteenth copies thirteenth, so both return tone09, and changing the token of
        // thirteenth moves both.
        fourteenth = thirteenth;
        third = CancelReasonsContinuation.tone51;
        eighteenth = CancelReasonsContinuation.tone57;
        sixth = CancelReasonsContinuation.tone00;
        seventeenth = CancelReasonsContinuation.tone62;
        // first takes tone05, the token that DarkPrimaryPalette uses for its highlight fill and
        // SuccessPairPalette returns as second.
        first = CancelReasonsContinuation.tone05;
        ninth = CancelReasonsContinuation.tone56;
        sixteenth = CancelReasonsContinuation.tone30;
        // twelfth gets tone59, which HighContrastFullPalette returns as fourth and
        // HoverQuadPalette returns as fifth.
        twelfth = CancelReasonsContinuation.tone59;
        // tenth (tone83), fourth (tone84), seventh, ninth, sixteenth and seventeenth all match
        // InfoFullPalette.
        tenth = CancelReasonsContinuation.tone83;
        fourth = CancelReasonsContinuation.tone84;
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
}
