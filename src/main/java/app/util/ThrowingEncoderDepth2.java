/*
 * Encoder singleton whose encode throws the error that ErrorFactory builds from the object.
 */
package app.util;

import ui.indication.ErrorFactory;
import app.shared.ClassRegistry;
import com.google.firebase.encoders.ObjectEncoder;

public final class ThrowingEncoderDepth2 implements ObjectEncoder {
    public static final ThrowingEncoderDepth2 INSTANCE = new ThrowingEncoderDepth2();

    static {
        // Runs once at class initialization, after INSTANCE is built: TagMarker(1) sits innermost,
        // and each of the two outer Marker bindings links it with 2, then 3.
        ClassRegistry.register(ClassRegistry.bind(Marker.class,
                ClassRegistry.link(ClassRegistry.bind(Marker.class,
                ClassRegistry.link(ClassRegistry.bind(Marker.class, new TagMarker(1)), 2)), 3)));
    }

    @Override
    public void encode(Object o, Object objectEncoderContext) {
        throw ErrorFactory.create(o);
    }
}
