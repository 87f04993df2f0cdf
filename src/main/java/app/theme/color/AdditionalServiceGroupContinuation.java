/*
 * Singleton BuyProductContinuation whose four getters return palette values copied once from
 * CancelReasonsContinuation during class initialization; DefaultColorTheme exposes it through
 * getLists.
 */
package app.theme.color;

public final class AdditionalServiceGroupContinuation implements BuyProductContinuation {
    public static final AdditionalServiceGroupContinuation INSTANCE = new AdditionalServiceGroupContinuation();
    public static final long second;
    public static final long first;
    public static final long fourth;
    public static final long third;

    static {
        // Getter-to-source mapping: getBooked gives orange500, getDescriptive red500, getHighlight
        // blue500 and getPromoted green700, so the field names do not follow the getter order.
        second = CancelReasonsContinuation.green700;
        // Read only to trigger class initialization.
        Object colorInit = androidx.compose.ui.graphics.Color.Companion;
        first = CancelReasonsContinuation.blue500;
        fourth = CancelReasonsContinuation.red500;
        third = CancelReasonsContinuation.orange500;
    }

    @Override
    public final long getBooked() {
        return third;
    }

    @Override
    public final long getDescriptive() {
        return fourth;
    }

    @Override
    public final long getHighlight() {
        return first;
    }

    @Override
    public final long getPromoted() {
        return second;
    }
}
