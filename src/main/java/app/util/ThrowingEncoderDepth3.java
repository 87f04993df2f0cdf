/*
 * Encoder singleton whose encode throws the error that ErrorFactory builds from the object,
 * whatever the object is.
 */
package app.util;

import ui.indication.ErrorFactory;
import app.shared.ClassRegistry;
import com.google.firebase.encoders.ObjectEncoder;

public final class ThrowingEncoderDepth3 implements ObjectEncoder {
    public static final ThrowingEncoderDepth3 INSTANCE = new ThrowingEncoderDepth3();

    static {
        // Runs once at class initialization, after INSTANCE is built: TagMarker(1) sits innermost,
        // and each of the three outer Marker bindings wraps it with links 2, 3 and 4 in turn.
        ClassRegistry.register(ClassRegistry.bind(Marker.class,
                ClassRegistry.link(ClassRegistry.bind(Marker.class,
                ClassRegistry.link(ClassRegistry.bind(Marker.class,
                ClassRegistry.link(ClassRegistry.bind(Marker.class, new TagMarker(1)), 2)), 3)), 4)));
    }

    @Override
    public void encode(Object o, Object objectEncoderContext) {
        throw ErrorFactory.create(o);
    }
}
