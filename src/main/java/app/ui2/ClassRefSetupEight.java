/*
 * Registers a nested map structure once, when the class is first initialized, and exposes a
 * singleton encoder that rejects every value it is given.
 */
package app.ui2;

import ui.indication.ErrorFactory;
import app.util.Marker;
import app.util.TagMarker;
import com.google.firebase.encoders.ObjectEncoder;
import app.shared.ClassRegistry;

public final class ClassRefSetupEight implements ObjectEncoder {
    public static final ClassRefSetupEight INSTANCE = new ClassRefSetupEight();

    static {
        Class cls = Marker.class;
        // cls is Marker.class, so every level uses the same key. withUnmodifiableMap wraps the
        // levels from 2 at the innermost, around TagMarker(1), out to 6.
        ClassRegistry.register(ClassRegistry.singleEntryMap(Marker.class, ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(cls, ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(cls, ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(cls, ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(cls, ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(cls, new TagMarker(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // encode never writes anything. It always throws whatever ErrorFactory.create builds from
        // the value.
        throw ErrorFactory.create(obj);
    }
}
