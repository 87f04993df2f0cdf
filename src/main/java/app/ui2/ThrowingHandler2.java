/*
 * Singleton ObjectEncoder whose encode always throws the error that ErrorFactory builds from the
 * object. Loading the class registers a descriptor with ClassRegistry.
 */
package app.ui2;

import com.google.firebase.encoders.ObjectEncoder;
import app.shared.ClassRegistry;
import ui.indication.ErrorFactory;
import app.util.Marker;
import app.util.TagMarker;

public final class ThrowingHandler2 implements ObjectEncoder {
    /**
     * Static initializers run in textual order, so INSTANCE exists before the registration below
     * runs.
     */
    public static final ThrowingHandler2 INSTANCE = new ThrowingHandler2();

    static {
        // Nested annotated descriptors tagged 1 to 3.
        ClassRegistry.register(ClassRegistry.withAnnotation(Marker.class,
                ClassRegistry.withTag(ClassRegistry.withAnnotation(Marker.class,
                ClassRegistry.withTag(ClassRegistry.withAnnotation(Marker.class, new TagMarker(1)), 2)), 3)));
    }

    @Override
    public void encode(Object obj, Object obj2) {
        // The second argument is ignored, and nothing is written.
        throw ErrorFactory.createError(obj);
    }
}
