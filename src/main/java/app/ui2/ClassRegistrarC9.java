/*
 * Offers a shared ObjectEncoder that throws on each encode, and at class load runs a three-level
 * ClassRegistry nesting keyed by Marker.class.
 */
package app.ui2;

import app.shared.ClassRegistry;
import ui.indication.ErrorFactory;
import com.google.firebase.encoders.ObjectEncoder;
import app.util.Marker;
import app.util.TagMarker;

public final class ClassRegistrarC9 implements ObjectEncoder {
    /**
     * Created by the field initializer, which runs before the static block, so it exists before
     * the ClassRegistry calls.
     */
    public static final ClassRegistrarC9 INSTANCE = new ClassRegistrarC9();

    @Override
    public final void encode(Object o, Object o2) {
        throw ErrorFactory.create(o);
    }

    static {
        // Unlike its siblings, numbering starts at TagMarker(3), wrapped with 4 and then 5.
        ClassRegistry.makeUnmodifiable(ClassRegistry.singleEntryMap(
                Marker.class, ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(Marker.class, ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(Marker.class, new TagMarker(3)), 4)), 5)));
    }
}
