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

public final class ClassRefSetupTwo implements ObjectEncoder {
    public static final ClassRefSetupTwo INSTANCE = new ClassRefSetupTwo();

    static {
        Class cls = Marker.class;
        // There are three nested levels, all keyed by Marker.class, wrapped with 2, 3 and 4 from
        // the inside out around TagMarker(1).
        ClassRegistry.register(ClassRegistry.singleEntryMap(Marker.class, ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(cls, ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(cls, ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(cls, new TagMarker(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw ErrorFactory.create(obj);
    }
}
