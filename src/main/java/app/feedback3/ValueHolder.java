/*
 * Wraps a ServiceProvider in a Marker-typed object, keeping it in source2.
 */
package app.feedback3;

import app.registry3.ServiceProvider;
import markers2.Marker;

public final class ValueHolder implements Marker {

    public final ServiceProvider source2;

    public ValueHolder(ServiceProvider source) {
        this.source2 = source;
    }
}
