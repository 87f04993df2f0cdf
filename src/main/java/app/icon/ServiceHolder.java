/*
 * Wraps a single ValueProvider in a final field that ServiceMap reads.
 */
package app.icon;

import app.callback.ValueProvider;

public final class ServiceHolder {

    public final ValueProvider service;

    public ServiceHolder(ValueProvider valueProvider) {
        this.service = valueProvider;
    }
}
