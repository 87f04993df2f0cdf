/*
 * Firebase ObjectEncoder singleton that rejects every value: encode throws the exception
 * ErrorFactory.create builds from it. Class initialization registers Marker with tags 1 to 3.
 */
package app.ui2;

import app.shared.ClassRegistry;
import com.google.firebase.encoders.ObjectEncoder;
import ui.indication.ErrorFactory;
import app.util.Marker;
import app.util.TagMarker;

public final class ClassChainMapperI implements ObjectEncoder {
    /**
     * Assigned before the static block below, in source order.
     */
    public static final ClassChainMapperI INSTANCE = new ClassChainMapperI();

    static {
        // Registers Marker with tags 1, 2 and 3, then seals the result.
        ClassRegistry.makeUnmodifiable(ClassRegistry.putAll(Marker.class,
                ClassRegistry.withTag(ClassRegistry.putAll(Marker.class,
                        ClassRegistry.withTag(ClassRegistry.putAll(Marker.class, new TagMarker(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Never returns; obj2 is unused.
        throw ErrorFactory.create(obj);
    }
}
