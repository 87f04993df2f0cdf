/*
 * Exposes a shared ObjectEncoder that always throws, and on class initialization runs a two-level
 * ClassRegistry nesting keyed by Marker.class.
 */
package app.ui2;

import app.shared.ClassRegistry;
import ui.indication.ErrorFactory;
import com.google.firebase.encoders.ObjectEncoder;
import app.util.Marker;
import app.util.TagMarker;

public final class ClassRegistrarCA implements ObjectEncoder {
    public static final ClassRegistrarCA INSTANCE;

    @Override
    public final void encode(Object obj, Object obj2) {
        throw ErrorFactory.create(obj);
    }

    static {
        INSTANCE = new ClassRegistrarCA();
        // TagMarker(1) sits in the inner singleEntryMap, which withUnmodifiableMap wraps with 2
        // before the outer singleEntryMap is built.
        ClassRegistry.makeUnmodifiable(ClassRegistry.singleEntryMap(Marker.class,
                ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(Marker.class, new TagMarker(1)), 2)));
    }
}
