/*
 * Answers the CancellationSubmitContinuation critical label and value colors with tokens copied
 * once from CancelReasonsContinuation at class initialization.
 */
package app.theme.color;

import graphics.ColorValue;

public final class DarkSecondaryPalette implements CancellationSubmitContinuation {
    public static final DarkSecondaryPalette INSTANCE;
    /**
     * first holds tone00 for getCriticalLabel; second holds tone10 for getCriticalValue.
     */
    public static final long first;
    public static final long second;

    static {
        INSTANCE = new DarkSecondaryPalette();
        first = CancelReasonsContinuation.tone00;
        int colorStable = ColorValue.stable;
        second = CancelReasonsContinuation.tone10;
    }

    @Override
    public final long getCriticalLabel() {
        return first;
    }

    @Override
    public final long getCriticalValue() {
        return second;
    }
}
