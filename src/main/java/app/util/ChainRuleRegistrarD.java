/*
 * ObjectEncoder singleton whose encode always throws the error that ErrorFactory.createError
 * builds from the value. Class initialization sets INSTANCE before the static block registers this
 * Marker chain, which wraps TagMarker(3), with ClassRegistry.
 */
package app.util;

import app.shared.ClassRegistry;
import com.google.firebase.encoders.ObjectEncoder;
import ui.indication.ErrorFactory;

public final class ChainRuleRegistrarD implements ObjectEncoder {
    public static final ChainRuleRegistrarD INSTANCE = new ChainRuleRegistrarD();

    static {
        // Runs once on class load; three Marker bindings, linked with 4 and 5 around
        // TagMarker(3).
        ClassRegistry.register(ClassRegistry.bind(Marker.class,
                ClassRegistry.link(ClassRegistry.bind(Marker.class,
                ClassRegistry.link(ClassRegistry.bind(Marker.class, new TagMarker(3)), 4)), 5)));
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        throw ErrorFactory.createError(value);
    }

}
