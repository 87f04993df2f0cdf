/*
 * Registers a nested map structure once, when the class is first initialized, and exposes a
 * singleton encoder that refuses every value by throwing.
 */
package app.ui2;

import ui.indication.ErrorFactory;
import app.util.Marker;
import app.util.TagMarker;
import com.google.firebase.encoders.ObjectEncoder;
import app.shared.ClassRegistry;

public final class ClassRefSetupOne implements ObjectEncoder {
    public static final ClassRefSetupOne INSTANCE = new ClassRefSetupOne();

    static {
        Class cls = Marker.class;
        // There are two nested levels, both keyed by Marker.class, wrapped with 2 on the inside
        // and 3 on the outside around TagMarker(1).
        ClassRegistry.register(ClassRegistry.singleEntryMap(Marker.class, ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(cls, ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(cls, new TagMarker(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw ErrorFactory.create(obj);
    }
}
