/*
 * Singleton BuyProductContinuation laid out like AdditionalServiceGroupContinuation, but it reads
 * the dark-prefixed CancelReasonsContinuation values, copied once at class initialization.
 */
package app.theme.color;

public final class CatalogButtonContinuation implements BuyProductContinuation {
    /**
     * Created before the static block assigns the fields; the implicit constructor reads none of
     * them.
     */
    public static final CatalogButtonContinuation INSTANCE = new CatalogButtonContinuation();
    public static final long second;
    public static final long first;
    public static final long fourth;
    public static final long third;

    static {
        // Mapping: getBooked returns darkOrange500, getDescriptive darkRed500, getHighlight
        // darkBlue500 and getPromoted darkGreen700.
        second = CancelReasonsContinuation.darkGreen700;
        // Read only to trigger class initialization.
        Object colorInit = androidx.compose.ui.graphics.Color.Companion;
        first = CancelReasonsContinuation.darkBlue500;
        fourth = CancelReasonsContinuation.darkRed500;
        third = CancelReasonsContinuation.darkOrange500;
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
