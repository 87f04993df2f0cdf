/*
 * Exposes a shared ObjectEncoder that throws instead of encoding, and runs a three-level
 * ClassRegistry nesting keyed by Marker.class when the class initializes. The innermost
 * singleEntryMap is evaluated first.
 */
package app.ui2;

import app.shared.ClassRegistry;
import ui.indication.ErrorFactory;
import com.google.firebase.encoders.ObjectEncoder;
import app.util.Marker;
import app.util.TagMarker;

public final class ClassRegistrarB9 implements ObjectEncoder {
    public static final ClassRegistrarB9 INSTANCE;

    @Override
    public final void encode(Object obj, Object obj2) {
        // Only the first argument is passed on, and it is used to build the thrown value.
        throw ErrorFactory.create(obj);
    }

    static {
        INSTANCE = new ClassRegistrarB9();
        // Three levels keyed by Marker.class: TagMarker(1) innermost, wrapped with 2 and
        // then 3 at the outermost.
        ClassRegistry.makeUnmodifiable(ClassRegistry.singleEntryMap(Marker.class,
                ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(Marker.class,
                ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(Marker.class, new TagMarker(1)), 2)), 3)));
    }
}
