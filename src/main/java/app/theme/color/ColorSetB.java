/*
 * Singleton ConstantEmitContinuation that DefaultColorTheme exposes as progress; its five values
 * are copied once from CancelReasonsContinuation at class initialization, using the undarkened
 * names of ColorSetA's sources.
 */
package app.theme.color;

public final class ColorSetB implements ConstantEmitContinuation {
    public static final ColorSetB INSTANCE = new ColorSetB();
    public static final long first;
    public static final long second;
    public static final long third;
    public static final long fourth;
    public static final long fifth;

    static {
        // Getter mapping: getNightly returns red500, getWhite brandPrimary, getLight blue500,
        // getStrong gray3 and getBlack gray0.
        first = CancelReasonsContinuation.red500;
        // Read only to trigger class initialization.
        Object colorInit = androidx.compose.ui.graphics.Color.Companion;
        second = CancelReasonsContinuation.brandPrimary;
        third = CancelReasonsContinuation.blue500;
        fourth = CancelReasonsContinuation.gray3;
        fifth = CancelReasonsContinuation.gray0;
    }

    @Override
    public final long getBlack() {
        return fifth;
    }

    @Override
    public final long getLight() {
        return third;
    }

    @Override
    public final long getNightly() {
        return first;
    }

    @Override
    public final long getStrong() {
        return fourth;
    }

    @Override
    public final long getWhite() {
        return second;
    }
}
