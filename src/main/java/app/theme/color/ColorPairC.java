/*
 * Singleton CancellationSubmitContinuation whose critical label returns gray0 and critical value
 * gray9, both copied once from CancelReasonsContinuation at class initialization; only the second
 * source differs from ColorPairB.
 */
package app.theme.color;

public final class ColorPairC implements CancellationSubmitContinuation {
    public static final ColorPairC INSTANCE = new ColorPairC();
    public static final long first;
    public static final long second;

    static {
        first = CancelReasonsContinuation.gray0;
        // Read only to trigger class initialization.
        Object colorInit = androidx.compose.ui.graphics.Color.Companion;
        second = CancelReasonsContinuation.gray9;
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
