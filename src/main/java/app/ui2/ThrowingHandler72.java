/*
 * One shared ObjectEncoder instance whose encode throws the error ErrorFactory makes for the
 * value, so nothing is encoded. Class loading registers a four-level descriptor.
 */
package app.ui2;

import com.google.firebase.encoders.ObjectEncoder;
import app.shared.ClassRegistry;
import ui.indication.ErrorFactory;
import app.util.Marker;
import app.util.TagMarker;

public final class ThrowingHandler72 implements ObjectEncoder {
    public static final ThrowingHandler72 INSTANCE = new ThrowingHandler72();

    static {
        // Nested annotated descriptors tagged 1 to 4.
        ClassRegistry.register(ClassRegistry.withAnnotation(Marker.class,
                ClassRegistry.withTag(ClassRegistry.withAnnotation(Marker.class,
                ClassRegistry.withTag(ClassRegistry.withAnnotation(Marker.class,
                ClassRegistry.withTag(ClassRegistry.withAnnotation(Marker.class, new TagMarker(1)), 2)), 3)), 4)));
    }

    @Override
    public void encode(Object obj, Object obj2) {
        // The method never returns normally, and the second argument is ignored.
        throw ErrorFactory.createError(obj);
    }
}
