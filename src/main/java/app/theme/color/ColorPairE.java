/*
 * Singleton TrueFlagEmitCont that DefaultColorTheme exposes as links; both values are copied once
 * from CancelReasonsContinuation.
 */
package app.theme.color;

public final class ColorPairE implements TrueFlagEmitCont {
    public static final ColorPairE INSTANCE = new ColorPairE();
    public static final long first;
    public static final long second;

    static {
        // Crossed mapping: getPrimaryValue returns first (gray3) and getPrimaryActive returns
        // second (gray1).
        first = CancelReasonsContinuation.gray3;
        // Read only to trigger class initialization.
        Object colorInit = androidx.compose.ui.graphics.Color.Companion;
        second = CancelReasonsContinuation.gray1;
    }

    @Override
    public final long getPrimaryActive() {
        return second;
    }

    @Override
    public final long getPrimaryValue() {
        return first;
    }
}
