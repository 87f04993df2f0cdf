/*
 * Encoder singleton whose encode throws the error that ErrorFactory builds from the object,
 * whatever the object or context is.
 */
package app.util;

import ui.indication.ErrorFactory;
import app.shared.ClassRegistry;
import com.google.firebase.encoders.ObjectEncoder;

public final class ThrowingEncoderDepth4 implements ObjectEncoder {
    public static final ThrowingEncoderDepth4 INSTANCE = new ThrowingEncoderDepth4();

    static {
        // Runs once at class initialization, after INSTANCE is built: TagMarker(1) sits innermost
        // inside five Marker bindings, and the four outer ones wrap it with links 2, 3, 4 and 5 in
        // turn.
        ClassRegistry.register(ClassRegistry.bind(Marker.class,
                ClassRegistry.link(ClassRegistry.bind(Marker.class,
                ClassRegistry.link(ClassRegistry.bind(Marker.class,
                ClassRegistry.link(ClassRegistry.bind(Marker.class,
                ClassRegistry.link(ClassRegistry.bind(Marker.class, new TagMarker(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public void encode(Object o, Object objectEncoderContext) {
        throw ErrorFactory.create(o);
    }
}
