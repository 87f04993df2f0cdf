/*
 * Provides one shared ObjectEncoder whose encode never returns normally: it throws whatever
 * ErrorFactory.createError makes from the value. Loading the class registers a five-level
 * descriptor with ClassRegistry.
 */
package app.ui2;

import com.google.firebase.encoders.ObjectEncoder;
import app.shared.ClassRegistry;
import ui.indication.ErrorFactory;
import app.util.Marker;
import app.util.TagMarker;

public final class ThrowingHandler32 implements ObjectEncoder {
    /**
     * Created before the static block below, since static initializers run in textual order.
     */
    public static final ThrowingHandler32 INSTANCE = new ThrowingHandler32();

    static {
        // Nested annotated descriptors tagged 1 to 5.
        ClassRegistry.register(ClassRegistry.withAnnotation(Marker.class,
                ClassRegistry.withTag(ClassRegistry.withAnnotation(Marker.class,
                ClassRegistry.withTag(ClassRegistry.withAnnotation(Marker.class,
                ClassRegistry.withTag(ClassRegistry.withAnnotation(Marker.class,
                ClassRegistry.withTag(ClassRegistry.withAnnotation(Marker.class, new TagMarker(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public void encode(Object obj, Object obj2) {
        // The second argument is not consulted.
        throw ErrorFactory.createError(obj);
    }
}
