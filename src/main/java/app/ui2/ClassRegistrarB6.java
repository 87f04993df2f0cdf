/*
 * Offers a shared ObjectEncoder that throws on every encode call, and once per class load passes a
 * nine-level nesting of ClassRegistry calls under Marker.class to makeUnmodifiable. The innermost
 * singleEntryMap is evaluated first, and each withUnmodifiableMap then takes the finished inner
 * value together with its level number.
 */
package app.ui2;

import app.shared.ClassRegistry;
import ui.indication.ErrorFactory;
import com.google.firebase.encoders.ObjectEncoder;
import app.util.Marker;
import app.util.TagMarker;

public final class ClassRegistrarB6 implements ObjectEncoder {
    public static final ClassRegistrarB6 INSTANCE;

    @Override
    public final void encode(Object obj, Object obj2) {
        // Only the first argument is used, and ErrorFactory.create turns it into the thrown value;
        // the second is never read.
        throw ErrorFactory.create(obj);
    }

    static {
        INSTANCE = new ClassRegistrarB6();
        // Nine levels keyed by Marker.class: TagMarker(1) innermost, then 2 through 9
        // outward, one number per withUnmodifiableMap.
        ClassRegistry.makeUnmodifiable(ClassRegistry.singleEntryMap(Marker.class,
                ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(Marker.class,
                ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(Marker.class,
                ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(Marker.class,
                ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(Marker.class,
                ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(Marker.class,
                ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(Marker.class,
                ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(Marker.class,
                ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(Marker.class, new TagMarker(1)), 2)), 3)), 4)), 5)),
                6)), 7)), 8)), 9)));
    }
}
