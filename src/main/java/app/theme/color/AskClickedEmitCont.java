/*
 * Exposes one fixed color, tone31 from CancelReasonsContinuation, as the ColorSingleSet value; it
 * is read once at class initialization and returned unchanged by every getFirst call.
 */
package app.theme.color;

import graphics.ColorValue;

public final class AskClickedEmitCont implements ColorSingleSet {
    public static final AskClickedEmitCont INSTANCE;

    public static final long first;

    static {
        INSTANCE = new AskClickedEmitCont();
        int tokenStable = CancelReasonsContinuation.stable;
        int colorStable = ColorValue.stable;
        first = CancelReasonsContinuation.tone31;
    }

    @Override
    public final long getFirst() {
        return first;
    }
}
