/*
 * Encoder singleton whose encode throws the error that ErrorFactory builds from the object.
 */
package app.util;

import ui.indication.ErrorFactory;
import app.shared.ClassRegistry;
import com.google.firebase.encoders.ObjectEncoder;

public final class ThrowingEncoderDepth1 implements ObjectEncoder {
    public static final ThrowingEncoderDepth1 INSTANCE = new ThrowingEncoderDepth1();

    static {
        // Runs once at class initialization, after INSTANCE is built, registering a Marker binding
        // around TagMarker(1) linked with 2.
        ClassRegistry.register(ClassRegistry.bind(Marker.class,
                ClassRegistry.link(ClassRegistry.bind(Marker.class, new TagMarker(1)), 2)));
    }

    @Override
    public void encode(Object o, Object objectEncoderContext) {
        throw ErrorFactory.create(o);
    }
}
