/*
 * Singleton FlowMapper that DefaultColorTheme exposes as cards; getCriticalLabel returns gray0 and
 * getCriticalValue returns gray8, both copied once from CancelReasonsContinuation at class
 * initialization.
 */
package app.theme.color;

public final class ColorPairB implements FlowMapper {
    public static final ColorPairB INSTANCE = new ColorPairB();
    public static final long first;
    public static final long second;

    static {
        first = CancelReasonsContinuation.gray0;
        // Read only to trigger class initialization.
        Object colorInit = androidx.compose.ui.graphics.Color.Companion;
        second = CancelReasonsContinuation.gray8;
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
