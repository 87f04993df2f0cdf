/*
 * Singleton ConstantEmitContinuation whose five values are copied once from dark-prefixed
 * CancelReasonsContinuation fields at class initialization.
 */
package app.theme.color;

public final class ColorSetA implements ConstantEmitContinuation {
    public static final ColorSetA INSTANCE = new ColorSetA();
    public static final long first;
    public static final long second;
    public static final long third;
    public static final long fourth;
    public static final long fifth;

    static {
        // Getter mapping: getNightly returns darkRed500, getWhite darkBrandPrimary, getLight
        // darkBlue500, getStrong darkGray3 and getBlack darkGray9; the field order follows the
        // static block, not the getters.
        first = CancelReasonsContinuation.darkRed500;
        // Read only to trigger class initialization.
        Object colorInit = androidx.compose.ui.graphics.Color.Companion;
        second = CancelReasonsContinuation.darkBrandPrimary;
        third = CancelReasonsContinuation.darkBlue500;
        fourth = CancelReasonsContinuation.darkGray3;
        fifth = CancelReasonsContinuation.darkGray9;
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
