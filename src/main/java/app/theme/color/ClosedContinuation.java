/*
 * Supplies a ColorPairSetV2 pair taken once at class initialization from
 * CancelReasonsContinuation: getFirst returns tone15 and getSecond returns tone14.
 */
package app.theme.color;

import graphics.ColorValue;

public final class ClosedContinuation implements ColorPairSetV2 {
    /**
     * Holds no state of its own and only routes interface calls to the statics.
     */
    public static final ClosedContinuation INSTANCE;

    public static final long first;
    public static final long second;

    static {
        INSTANCE = new ClosedContinuation();
        first = CancelReasonsContinuation.tone15;
        int colorStable = ColorValue.stable;
        second = CancelReasonsContinuation.tone14;
    }
    
    @Override
    public final long getFirst() {
        return first;
    }
    
    @Override
    public final long getSecond() {
        return second;
    }
}
