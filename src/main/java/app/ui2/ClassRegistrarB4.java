/*
 * Exposes one shared ObjectEncoder whose encode never returns normally, since it throws whatever
 * ErrorFactory.create builds from the first argument. When the class loads, it also runs a
 * two-level chain of ClassRegistry calls keyed by Marker.class.
 */
package app.ui2;

import app.shared.ClassRegistry;
import ui.indication.ErrorFactory;
import com.google.firebase.encoders.ObjectEncoder;
import app.util.Marker;
import app.util.TagMarker;

public final class ClassRegistrarB4 implements ObjectEncoder {
    public static final ClassRegistrarB4 INSTANCE;

    @Override
    public final void encode(Object obj, Object obj2) {
        throw ErrorFactory.create(obj);
    }

    static {
        INSTANCE = new ClassRegistrarB4();
        // Two levels keyed by Marker.class: TagMarker(1) innermost, wrapped with 2.
        ClassRegistry.makeUnmodifiable(ClassRegistry.singleEntryMap(Marker.class,
                ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(Marker.class, new TagMarker(1)), 2)));
    }
}
