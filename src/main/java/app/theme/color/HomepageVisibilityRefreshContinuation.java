/*
 * Single-value contract, returned by ColorTheme.getShapes and implemented here twice.
 */
package app.theme.color;

public interface HomepageVisibilityRefreshContinuation {
    long getValue();
}
