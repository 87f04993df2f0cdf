/*
 * Singleton ObjectEncoder whose encode always throws the error ErrorFactory creates from the
 * value. Loading the class registers a four-level descriptor with ClassRegistry.
 */
package app.ui2;

import com.google.firebase.encoders.ObjectEncoder;
import app.shared.ClassRegistry;
import ui.indication.ErrorFactory;
import app.util.Marker;
import app.util.TagMarker;

public final class ThrowingHandler62 implements ObjectEncoder {
    public static final ThrowingHandler62 INSTANCE = new ThrowingHandler62();

    static {
        // Nested annotated descriptors tagged 1 to 4.
        ClassRegistry.register(ClassRegistry.withAnnotation(Marker.class,
                ClassRegistry.withTag(ClassRegistry.withAnnotation(Marker.class,
                ClassRegistry.withTag(ClassRegistry.withAnnotation(Marker.class,
                ClassRegistry.withTag(ClassRegistry.withAnnotation(Marker.class, new TagMarker(1)), 2)), 3)), 4)));
    }

    @Override
    public void encode(Object obj, Object obj2) {
        // The second argument is unused here, so no output is written.
        throw ErrorFactory.createError(obj);
    }
}
