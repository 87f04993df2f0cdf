/*
 * ObjectEncoder singleton that rejects each value it is given by throwing the error that
 * ErrorFactory.createError makes from it. Loading the class first builds INSTANCE and then
 * registers the Marker binding chain below with ClassRegistry.
 */
package app.util;

import app.shared.ClassRegistry;
import com.google.firebase.encoders.ObjectEncoder;
import ui.indication.ErrorFactory;

public final class ChainRuleRegistrarB implements ObjectEncoder {
    public static final ChainRuleRegistrarB INSTANCE = new ChainRuleRegistrarB();

    static {
        // Runs once on class load; three nested Marker bindings, linked with 2 and 3 around
        // TagMarker(1).
        ClassRegistry.register(ClassRegistry.bind(Marker.class,
                ClassRegistry.link(ClassRegistry.bind(Marker.class,
                ClassRegistry.link(ClassRegistry.bind(Marker.class, new TagMarker(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        throw ErrorFactory.createError(value);
    }

}
