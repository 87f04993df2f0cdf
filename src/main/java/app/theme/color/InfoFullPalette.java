/*
 * Backs the eighteen AttachmentSelectedEmitCont getters with CancelReasonsContinuation tokens,
 * stored as static finals once during class initialization and read straight out by each getter.
 * Four pairs alias, leaving 14 distinct tokens: first and fifteenth share tone15, fifth and
 * thirteenth share tone11, eighth and eleventh share tone68, and twelfth and seventeenth share
 * tone62. NeutralFullPalette fills the same interface and agrees with this class in fourth,
 * seventh, ninth, tenth, sixteenth and seventeenth.
 */
package app.theme.color;

import graphics.ColorValue;

public final class InfoFullPalette implements AttachmentSelectedEmitCont {
    public static final InfoFullPalette INSTANCE;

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
        // INSTANCE carries no fields of its own, so creating it before the tones are set does not
        // freeze any values.
        INSTANCE = new InfoFullPalette();
        eighth = CancelReasonsContinuation.tone68;
        int colorStable = ColorValue.stable;
        fifteenth = CancelReasonsContinuation.tone15;
        second = CancelReasonsContinuation.tone47;
        seventh = CancelReasonsContinuation.tone53;
        fifth = CancelReasonsContinuation.tone11;
        // Each copy reads only fields already assigned above; Java would reject this line if it
        // moved above the eighth assignment.
        eleventh = eighth;
        thirteenth = fifth;
        fourteenth = CancelReasonsContinuation.tone12;
        third = CancelReasonsContinuation.tone54;
        eighteenth = CancelReasonsContinuation.tone60;
        sixth = CancelReasonsContinuation.tone20;
        seventeenth = CancelReasonsContinuation.tone62;
        // first = fifteenth = tone15, so changing the token of fifteenth also changes what
        // getFirst returns.
        first = fifteenth;
        ninth = CancelReasonsContinuation.tone56;
        sixteenth = CancelReasonsContinuation.tone30;
        // twelfth follows seventeenth (tone62); in NeutralFullPalette, twelfth takes its own token
        // instead.
        twelfth = seventeenth;
        // tenth and fourth use tone83 and tone84, the same as in NeutralFullPalette.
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
