/*
 * Singleton CategoryGuideContinuation holding two values copied from CancelReasonsContinuation at
 * class initialization: the highlight border reads darkGray8 and the highlight fill reads
 * darkGray4.
 */
package app.theme.color;

public final class AdditionalServicePickedContinuation implements CategoryGuideContinuation {
    /**
     * INSTANCE is created before the static block runs, so a constructor that read the fields
     * would see 0.
     */
    public static final AdditionalServicePickedContinuation INSTANCE = new AdditionalServicePickedContinuation();
    public static final long first;
    public static final long second;

    static {
        first = CancelReasonsContinuation.darkGray8;
        // Read only to trigger class initialization.
        Object colorInit = androidx.compose.ui.graphics.Color.Companion;
        second = CancelReasonsContinuation.darkGray4;
        int paletteInit = CancelReasonsContinuation.initMarker;
    }

    @Override
    public final long getHighlightBorder() {
        return first;
    }

    @Override
    public final long getHighlightFilled() {
        return second;
    }
}
