/*
 * Singleton ObjectEncoder whose encode throws the error ErrorFactory.createError returns for the
 * value. Class initialization assigns INSTANCE and then registers a chain of Marker bindings with
 * ClassRegistry.
 */
package app.util;

import app.shared.ClassRegistry;
import com.google.firebase.encoders.ObjectEncoder;
import ui.indication.ErrorFactory;

public final class ChainRuleRegistrarJ implements ObjectEncoder {
    public static final ChainRuleRegistrarJ INSTANCE = new ChainRuleRegistrarJ();

    static {
        // Runs once on class load; five nested Marker bindings, linked with 2 through 5 around
        // TagMarker(1).
        ClassRegistry.register(ClassRegistry.bind(Marker.class,
                ClassRegistry.link(ClassRegistry.bind(Marker.class,
                ClassRegistry.link(ClassRegistry.bind(Marker.class,
                ClassRegistry.link(ClassRegistry.bind(Marker.class,
                ClassRegistry.link(ClassRegistry.bind(Marker.class, new TagMarker(1)), 2)), 3)), 4)), 5)));
    }

    /**
     * encoderContext is never read, and no call returns normally.
     */
    @Override
    public final void encode(Object value, Object encoderContext) {
        throw ErrorFactory.createError(value);
    }

}
