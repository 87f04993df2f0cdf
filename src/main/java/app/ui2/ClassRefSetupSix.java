/*
 * Registers a deeply nested map structure once, when the class is first initialized, and exposes a
 * singleton encoder that refuses every value by throwing.
 */
package app.ui2;

import ui.indication.ErrorFactory;
import app.util.Marker;
import app.util.TagMarker;
import com.google.firebase.encoders.ObjectEncoder;
import app.shared.ClassRegistry;

public final class ClassRefSetupSix implements ObjectEncoder {
    public static final ClassRefSetupSix INSTANCE = new ClassRefSetupSix();

    static {
        Class cls = Marker.class;
        // There are ten nested levels, each keyed by Marker.class because cls is that class.
        // withUnmodifiableMap wraps them with a number that rises from 2, next to TagMarker(1), to
        // 11 at the outermost level under the outer entry.
        ClassRegistry.register(ClassRegistry.singleEntryMap(Marker.class, ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(cls, ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(cls, ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(cls, ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(cls, ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(cls, ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(cls, ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(cls, ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(cls, ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(cls, ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(cls, new TagMarker(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // encode never writes anything. It always throws whatever ErrorFactory.create builds from
        // the value.
        throw ErrorFactory.create(obj);
    }
}
