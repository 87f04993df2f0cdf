/*
 * Holds a single shared ObjectEncoder that refuses to encode, and on class load runs a
 * fourteen-level nesting of ClassRegistry calls under Marker.class that ends in makeUnmodifiable.
 * Arguments are evaluated inside out, so the innermost singleEntryMap is built first. Each
 * withUnmodifiableMap call then receives the finished inner value along with its level number.
 */
package app.ui2;

import app.shared.ClassRegistry;
import ui.indication.ErrorFactory;
import com.google.firebase.encoders.ObjectEncoder;
import app.util.Marker;
import app.util.TagMarker;

public final class ClassRegistrarC5 implements ObjectEncoder {
    /**
     * Set in the static block ahead of the registry chain, which Java runs once, when the class is
     * first initialized.
     */
    public static final ClassRegistrarC5 INSTANCE;

    @Override
    public final void encode(Object obj, Object obj2) {
        // Passes only the first argument to ErrorFactory.create and throws the result, so no call
        // returns normally.
        throw ErrorFactory.create(obj);
    }

    static {
        INSTANCE = new ClassRegistrarC5();
        // Fourteen levels deep: TagMarker(1) is innermost, and each enclosing withUnmodifiableMap
        // adds the next number, 2 up to 14 at the outermost.
        ClassRegistry.makeUnmodifiable(ClassRegistry.singleEntryMap(Marker.class,
                ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(Marker.class,
                ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(Marker.class,
                ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(Marker.class,
                ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(Marker.class,
                ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(Marker.class,
                ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(Marker.class,
                ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(Marker.class,
                ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(Marker.class,
                ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(Marker.class,
                ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(Marker.class,
                ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(Marker.class,
                ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(Marker.class,
                ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(Marker.class, new TagMarker(1)), 2)), 3)), 4)), 5)),
                6)), 7)), 8)), 9)), 10)), 11)), 12)), 13)), 14)));
    }
}
