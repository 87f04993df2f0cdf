/*
 * Singleton ExchangedCommodityEmitCont that DefaultColorTheme exposes as toggles; its five values
 * are copied once from CancelReasonsContinuation at class initialization.
 */
package app.theme.color;

public final class ColorSetD implements ExchangedCommodityEmitCont {
    public static final ColorSetD INSTANCE = new ColorSetD();
    public static final long first;
    public static final long second;
    public static final long third;
    public static final long fourth;
    public static final long fifth;

    static {
        // Getter mapping: getActive returns gray8, getDisabled gray7, getStandard gray0,
        // getOpenFilled gray5 and getOpenBorder gray2, so unlike ColorSetC all five sources
        // differ.
        first = CancelReasonsContinuation.gray8;
        // Read only to trigger class initialization.
        Object colorInit = androidx.compose.ui.graphics.Color.Companion;
        second = CancelReasonsContinuation.gray7;
        third = CancelReasonsContinuation.gray0;
        fourth = CancelReasonsContinuation.gray5;
        fifth = CancelReasonsContinuation.gray2;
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
