/*
 * Singleton FlowMapper whose critical label returns gray0 and critical value gray8, both copied
 * from CancelReasonsContinuation when the class initializes; ColorPairB reads the same two
 * sources.
 */
package app.theme.color;

public final class ColorPairA implements FlowMapper {
    public static final ColorPairA INSTANCE = new ColorPairA();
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
