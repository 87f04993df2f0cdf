/*
 * Singleton TrueFlagEmitCont holding two dark-prefixed values copied once from
 * CancelReasonsContinuation.
 */
package app.theme.color;

public final class ColorPairD implements TrueFlagEmitCont {
    public static final ColorPairD INSTANCE = new ColorPairD();
    public static final long first;
    public static final long second;

    static {
        // The getters cross over: getPrimaryValue returns first (darkGray3) and getPrimaryActive
        // returns second (darkGray0).
        first = CancelReasonsContinuation.darkGray3;
        // Read only to trigger class initialization.
        Object colorInit = androidx.compose.ui.graphics.Color.Companion;
        second = CancelReasonsContinuation.darkGray0;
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
