/*
 * Keeps a shared ObjectEncoder that always throws, and on class load runs a three-level
 * ClassRegistry nesting under Marker.class.
 */
package app.ui2;

import app.shared.ClassRegistry;
import ui.indication.ErrorFactory;
import com.google.firebase.encoders.ObjectEncoder;
import app.util.Marker;
import app.util.TagMarker;

public final class ClassRegistrarB8 implements ObjectEncoder {
    /**
     * Initialized in its declaration, which Java runs before the static block below, so INSTANCE
     * exists before the ClassRegistry calls.
     */
    public static final ClassRegistrarB8 INSTANCE = new ClassRegistrarB8();

    @Override
    public final void encode(Object o, Object o2) {
        throw ErrorFactory.create(o);
    }

    static {
        // Three levels: TagMarker(1) innermost, wrapped with 2, then 3.
        ClassRegistry.makeUnmodifiable(ClassRegistry.singleEntryMap(
                Marker.class, ClassRegistry.withUnmodifiableMap(
                        ClassRegistry.singleEntryMap(Marker.class, ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(Marker.class, new TagMarker(1)), 2)), 3)));
    }
}
