/*
 * Callback that is handed a ValueProvider to read its result from.
 */
package app.callback;

public interface ResultCallback {
    void invoke(ValueProvider valueProvider);
}
