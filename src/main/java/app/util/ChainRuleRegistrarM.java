package app.util;

import app.shared.ClassRegistry;
import com.google.firebase.encoders.ObjectEncoder;
import ui.indication.ErrorFactory;

public final class ChainRuleRegistrarM implements ObjectEncoder {
    public static final ChainRuleRegistrarM INSTANCE = new ChainRuleRegistrarM();

    static {
        // Runs once on class load; two Marker bindings, with one link of 2 around TagMarker(1).
        ClassRegistry.register(ClassRegistry.bind(Marker.class,
                ClassRegistry.link(ClassRegistry.bind(Marker.class, new TagMarker(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        // Always throws.
        throw ErrorFactory.createError(value);
    }

}
