/*
 * Firebase ObjectEncoder singleton that refuses every value: encode throws the exception
 * ErrorFactory.create builds from the first argument. Loading the class builds an eleven-level
 * tagged Marker registration in ClassRegistry.
 */
package app.ui2;

import app.shared.ClassRegistry;
import com.google.firebase.encoders.ObjectEncoder;
import ui.indication.ErrorFactory;
import app.util.Marker;
import app.util.TagMarker;

public final class ClassChainMapperC implements ObjectEncoder {
    /**
     * The singleton is assigned before the static block runs, since static initializers execute in
     * source order, so the registration below runs after INSTANCE already exists.
     */
    public static final ClassChainMapperC INSTANCE = new ClassChainMapperC();

    static {
        // Nests tags 1 through 11 for Marker, innermost first, then makes the result
        // unmodifiable. Adding a tag means adding one more withTag and putAll layer.
        ClassRegistry.makeUnmodifiable(ClassRegistry.putAll(Marker.class,
                ClassRegistry.withTag(ClassRegistry.putAll(Marker.class,
                ClassRegistry.withTag(ClassRegistry.putAll(Marker.class,
                ClassRegistry.withTag(ClassRegistry.putAll(Marker.class,
                ClassRegistry.withTag(ClassRegistry.putAll(Marker.class,
                ClassRegistry.withTag(ClassRegistry.putAll(Marker.class,
                ClassRegistry.withTag(ClassRegistry.putAll(Marker.class,
                ClassRegistry.withTag(ClassRegistry.putAll(Marker.class,
                ClassRegistry.withTag(ClassRegistry.putAll(Marker.class,
                ClassRegistry.withTag(ClassRegistry.putAll(Marker.class,
                ClassRegistry.withTag(ClassRegistry.putAll(Marker.class, new TagMarker(1)), 2)), 3)), 4)),
                5)), 6)), 7)), 8)), 9)), 10)), 11)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Never returns normally; obj2 is ignored and ErrorFactory.create receives only the value
        // being encoded.
        throw ErrorFactory.create(obj);
    }
}
