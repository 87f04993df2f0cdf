package app.order.webview;

import ze1.y_2;

/**
 * Immutable wrapper around one state value.
 */
public final class StateHolder {
    public final y_2 state;

    public StateHolder(y_2 state) {
        this.state = state;
    }
}
