/*
 * Holds one ObjectEncoder instance whose encode throws the error built by ErrorFactory.createError
 * from the value, so encoding never succeeds. Class initialization also registers a six-level
 * nested descriptor with ClassRegistry.
 */
package app.ui2;

import com.google.firebase.encoders.ObjectEncoder;
import app.shared.ClassRegistry;
import ui.indication.ErrorFactory;
import app.util.Marker;
import app.util.TagMarker;

public final class ThrowingHandler5 implements ObjectEncoder {
    /**
     * Built before the registration block, because static initializers run top to bottom.
     */
    public static final ThrowingHandler5 INSTANCE = new ThrowingHandler5();

    static {
        // Nested annotated descriptors tagged 1 to 6.
        ClassRegistry.register(ClassRegistry.withAnnotation(Marker.class,
                ClassRegistry.withTag(ClassRegistry.withAnnotation(Marker.class,
                ClassRegistry.withTag(ClassRegistry.withAnnotation(Marker.class,
                ClassRegistry.withTag(ClassRegistry.withAnnotation(Marker.class,
                ClassRegistry.withTag(ClassRegistry.withAnnotation(Marker.class,
                ClassRegistry.withTag(ClassRegistry.withAnnotation(Marker.class, new TagMarker(1)), 2)), 3)), 4)), 5)),
                6)));
    }

    @Override
    public void encode(Object obj, Object obj2) {
        // The second argument plays no part, and the method never returns normally.
        throw ErrorFactory.createError(obj);
    }
}
