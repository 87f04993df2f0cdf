/*
 * Singleton HomepageVisibilityRefreshContinuation, exposed by DefaultColorTheme as shapes, whose
 * getValue returns gray3, read at class initialization.
 */
package app.theme.color;

public final class HeroBannerContinuation implements HomepageVisibilityRefreshContinuation {
    public static final HeroBannerContinuation INSTANCE = new HeroBannerContinuation();
    public static final long value = CancelReasonsContinuation.gray3;

    @Override
    public final long getValue() {
        return value;
    }
}
