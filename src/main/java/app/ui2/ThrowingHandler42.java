/*
 * Shared ObjectEncoder that rejects every value by throwing the error ErrorFactory creates for it.
 * Class loading registers a three-level descriptor.
 */
package app.ui2;

import com.google.firebase.encoders.ObjectEncoder;
import app.shared.ClassRegistry;
import ui.indication.ErrorFactory;
import app.util.Marker;
import app.util.TagMarker;

public final class ThrowingHandler42 implements ObjectEncoder {
    public static final ThrowingHandler42 INSTANCE = new ThrowingHandler42();

    static {
        // Nested annotated descriptors tagged 1 to 3.
        ClassRegistry.register(ClassRegistry.withAnnotation(Marker.class,
                ClassRegistry.withTag(ClassRegistry.withAnnotation(Marker.class,
                ClassRegistry.withTag(ClassRegistry.withAnnotation(Marker.class, new TagMarker(1)), 2)), 3)));
    }

    @Override
    public void encode(Object obj, Object obj2) {
        // The second argument is ignored, and no encoding takes place.
        throw ErrorFactory.createError(obj);
    }
}
