/*
 * Concrete back callback keeping the inherited no-op setEnabled; both constructors are empty.
 */
package app.backpress;

public final class DefaultBackCallback extends BackCallback {
    public DefaultBackCallback() {
    }

    public DefaultBackCallback(int i) {
    }
}
