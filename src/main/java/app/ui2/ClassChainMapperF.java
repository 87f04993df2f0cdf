/*
 * Firebase ObjectEncoder singleton whose encode throws the exception ErrorFactory.create builds
 * from the value. Class initialization registers a chain of tagged Marker entries in
 * ClassRegistry.
 */
package app.ui2;

import app.shared.ClassRegistry;
import com.google.firebase.encoders.ObjectEncoder;
import ui.indication.ErrorFactory;
import app.util.Marker;
import app.util.TagMarker;

public final class ClassChainMapperF implements ObjectEncoder {
    public static final ClassChainMapperF INSTANCE = new ClassChainMapperF();

    static {
        // Nests TagMarker layers for Marker with tags 1, 2, 4, 5 and 6, innermost first, then
        // makes the result unmodifiable.
        ClassRegistry.makeUnmodifiable(ClassRegistry.putAll(Marker.class,
                ClassRegistry.withTag(ClassRegistry.putAll(Marker.class,
                ClassRegistry.withTag(ClassRegistry.putAll(Marker.class,
                ClassRegistry.withTag(ClassRegistry.putAll(Marker.class,
                ClassRegistry.withTag(ClassRegistry.putAll(Marker.class, new TagMarker(1)), 2)), 4)), 5)),
                6)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // encode never completes normally.
        throw ErrorFactory.create(obj);
    }
}
