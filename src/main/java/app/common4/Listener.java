/*
 * Callback contract with three hooks for start, stop and refresh; none takes arguments or returns
 * a value.
 */
package app.common4;

public interface Listener {
    void onStart();

    void onStop();
    void onRefresh();
}
