/*
 * Firebase ObjectEncoder singleton that refuses every value: encode throws the error
 * ErrorFactory.createError builds from it. Class initialization also registers the deepest Marker
 * binding chain among these encoders with ClassRegistry.
 */
package app.util;

import app.shared.ClassRegistry;
import com.google.firebase.encoders.ObjectEncoder;
import ui.indication.ErrorFactory;

public final class ChainRuleRegistrarI implements ObjectEncoder {
    /**
     * Static initializers run in textual order, so this instance exists before the registration
     * below. The first use of INSTANCE or of the class triggers both steps.
     */
    public static final ChainRuleRegistrarI INSTANCE = new ChainRuleRegistrarI();

    static {
        // Runs once on class load; eight nested Marker bindings, linked in order with 2 through 8
        // around TagMarker(1), innermost first.
        ClassRegistry.register(ClassRegistry.bind(Marker.class,
                ClassRegistry.link(ClassRegistry.bind(Marker.class,
                ClassRegistry.link(ClassRegistry.bind(Marker.class,
                ClassRegistry.link(ClassRegistry.bind(Marker.class,
                ClassRegistry.link(ClassRegistry.bind(Marker.class,
                ClassRegistry.link(ClassRegistry.bind(Marker.class,
                ClassRegistry.link(ClassRegistry.bind(Marker.class,
                ClassRegistry.link(ClassRegistry.bind(Marker.class, new TagMarker(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)));
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        throw ErrorFactory.createError(value);
    }

}
