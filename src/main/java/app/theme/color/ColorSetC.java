/*
 * Singleton ExchangedCommodityEmitCont built from dark-prefixed CancelReasonsContinuation values,
 * copied once at class initialization.
 */
package app.theme.color;

public final class ColorSetC implements ExchangedCommodityEmitCont {
    public static final ColorSetC INSTANCE = new ColorSetC();
    public static final long first;
    public static final long second;
    public static final long third;
    public static final long fourth;
    public static final long fifth;

    static {
        // Getter mapping: getActive returns darkGray1, getDisabled darkGray2, getStandard
        // darkGray8 and getOpenFilled darkGray4.
        first = CancelReasonsContinuation.darkGray1;
        // Read only to trigger class initialization.
        Object colorInit = androidx.compose.ui.graphics.Color.Companion;
        second = CancelReasonsContinuation.darkGray2;
        third = CancelReasonsContinuation.darkGray8;
        fourth = CancelReasonsContinuation.darkGray4;
        // fifth aliases third, so getOpenBorder and getStandard both return darkGray8; this line
        // must stay below third's assignment.
        fifth = third;
    }

    @Override
    public final long getActive() {
        return first;
    }

    @Override
    public final long getDisabled() {
        return second;
    }

    @Override
    public final long getOpenBorder() {
        return fifth;
    }

    @Override
    public final long getOpenFilled() {
        return fourth;
    }

    @Override
    public final long getStandard() {
        return third;
    }
}
