/*
 * Singleton HomepageVisibilityRefreshContinuation whose getValue returns darkGray2, read from
 * CancelReasonsContinuation when the class initializes.
 */
package app.theme.color;

public final class DetailActionLambda implements HomepageVisibilityRefreshContinuation {
    public static final DetailActionLambda INSTANCE = new DetailActionLambda();
    public static final long value = CancelReasonsContinuation.darkGray2;

    @Override
    public final long getValue() {
        return value;
    }
}
