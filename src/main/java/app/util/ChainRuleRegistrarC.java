/*
 * Singleton Firebase ObjectEncoder that writes nothing. encode throws the error
 * ErrorFactory.createError returns for the value. Initializing the class assigns INSTANCE, then
 * registers a ClassRegistry chain of Marker bindings.
 */
package app.util;

import app.shared.ClassRegistry;
import com.google.firebase.encoders.ObjectEncoder;
import ui.indication.ErrorFactory;

public final class ChainRuleRegistrarC implements ObjectEncoder {
    public static final ChainRuleRegistrarC INSTANCE = new ChainRuleRegistrarC();

    static {
        // Runs once on class load; five nested Marker bindings, linked with 2, 4, 5 and 6 around
        // TagMarker(1).
        ClassRegistry.register(ClassRegistry.bind(Marker.class,
                ClassRegistry.link(ClassRegistry.bind(Marker.class,
                ClassRegistry.link(ClassRegistry.bind(Marker.class,
                ClassRegistry.link(ClassRegistry.bind(Marker.class,
                ClassRegistry.link(ClassRegistry.bind(Marker.class, new TagMarker(1)), 2)), 4)), 5)), 6)));
    }

    /**
     * Only value reaches ErrorFactory; encoderContext is ignored, and the method never returns
     * normally.
     */
    @Override
    public final void encode(Object value, Object encoderContext) {
        throw ErrorFactory.createError(value);
    }

}
