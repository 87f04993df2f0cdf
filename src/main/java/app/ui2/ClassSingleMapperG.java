/*
 * Firebase ObjectEncoder singleton whose encode always throws the exception ErrorFactory.create
 * builds from the value.
 */
package app.ui2;

import app.shared.ClassRegistry;
import com.google.firebase.encoders.ObjectEncoder;
import ui.indication.ErrorFactory;
import app.util.Marker;
import app.util.TagMarker;

public final class ClassSingleMapperG implements ObjectEncoder {
    public static final ClassSingleMapperG INSTANCE = new ClassSingleMapperG();

    static {
        // Registers Marker with one TagMarker(1), with no withTag layers, then seals the
        // registration.
        ClassRegistry.makeUnmodifiable(ClassRegistry.putAll(Marker.class, new TagMarker(1)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw ErrorFactory.create(obj);
    }
}
