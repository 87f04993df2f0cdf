/*
 * Firebase ObjectEncoder singleton whose encode never writes anything: it throws whatever
 * ErrorFactory.createError builds from the value. Class initialization creates INSTANCE and then
 * runs the static block, which registers a chain of Marker bindings with ClassRegistry.
 */
package app.util;

import app.shared.ClassRegistry;
import com.google.firebase.encoders.ObjectEncoder;
import ui.indication.ErrorFactory;

public final class ChainRuleRegistrarA implements ObjectEncoder {
    public static final ChainRuleRegistrarA INSTANCE = new ChainRuleRegistrarA();

    static {
        // Runs once on class load; four nested Marker bindings, linked with 2, 3 and 4 around
        // TagMarker(1).
        ClassRegistry.register(ClassRegistry.bind(Marker.class,
                ClassRegistry.link(ClassRegistry.bind(Marker.class,
                ClassRegistry.link(ClassRegistry.bind(Marker.class,
                ClassRegistry.link(ClassRegistry.bind(Marker.class, new TagMarker(1)), 2)), 3)), 4)));
    }

    /**
     * Every call ends in a throw; encoderContext is not read.
     */
    @Override
    public final void encode(Object value, Object encoderContext) {
        throw ErrorFactory.createError(value);
    }

}
