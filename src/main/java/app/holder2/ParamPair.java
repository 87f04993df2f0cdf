/*
 * Immutable holder of two ServiceProvider references, set once in the constructor and exposed as
 * public final fields.
 */
package app.holder2;

import app.destinations.ServiceProvider;

public final class ParamPair implements ParamHolder {
    public final ServiceProvider first;
    public final ServiceProvider second;

    public ParamPair(ServiceProvider serviceProvider, ServiceProvider serviceProvider2) {
        this.first = serviceProvider;
        this.second = serviceProvider2;
    }
}
