/*
 * Wraps a coroutine ProducerScope that is set once at construction and exposed as a final field.
 */
package app.order.webview;

import kotlinx.coroutines.channels.ProducerScope;

public final class StateHolder {
    public final ProducerScope<Object> state;

    public StateHolder(ProducerScope<Object> state) {
        this.state = state;
    }
}
