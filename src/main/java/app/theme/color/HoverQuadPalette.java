/*
 * Supplies six StateCollector colors from CancelReasonsContinuation tokens, each read once at
 * class initialization and returned unchanged: first through sixth are tone39, tone44, tone51,
 * tone57, tone59 and tone53.
 */
package app.theme.color;

import graphics.ColorValue;

public final class HoverQuadPalette implements StateCollector {
    public static final HoverQuadPalette INSTANCE;
    public static final long first;
    public static final long second;
    public static final long third;
    public static final long fourth;
    public static final long fifth;
    public static final long sixth;

    static {
        INSTANCE = new HoverQuadPalette();
        int tokenStable = CancelReasonsContinuation.stable;
        int colorStable = ColorValue.stable;
        first = CancelReasonsContinuation.tone39;
        // second uses tone44, the same token WarningQuadPalette returns as third.
        second = CancelReasonsContinuation.tone44;
        third = CancelReasonsContinuation.tone51;
        // sixth is set before fourth and fifth; no field here reads another, so this sequence can
        // change without effect.
        sixth = CancelReasonsContinuation.tone53;
        fourth = CancelReasonsContinuation.tone57;
        fifth = CancelReasonsContinuation.tone59;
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
