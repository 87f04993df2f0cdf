package app.util;

import app.shared.ClassRegistry;
import com.google.firebase.encoders.ObjectEncoder;
import ui.indication.ErrorFactory;

public final class ChainRuleRegistrarQ implements ObjectEncoder {
    public static final ChainRuleRegistrarQ INSTANCE = new ChainRuleRegistrarQ();

    static {
        // Runs once on class load; a single Marker binding of TagMarker(1), with no link.
        ClassRegistry.register(ClassRegistry.bind(Marker.class, new TagMarker(1)));
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        // Always throws.
        throw ErrorFactory.createError(value);
    }

}
