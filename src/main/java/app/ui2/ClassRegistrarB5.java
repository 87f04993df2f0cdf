/*
 * Provides a single shared ObjectEncoder that refuses to encode, and on class load passes a
 * fifteen-level nesting of ClassRegistry calls keyed by Marker.class into makeUnmodifiable. Java
 * evaluates arguments before each call, so the innermost singleEntryMap is built first. Each
 * withUnmodifiableMap then receives an already finished inner value.
 */
package app.ui2;

import app.shared.ClassRegistry;
import ui.indication.ErrorFactory;
import com.google.firebase.encoders.ObjectEncoder;
import app.util.Marker;
import app.util.TagMarker;

public final class ClassRegistrarB5 implements ObjectEncoder {
    /**
     * Assigned in the static block before the ClassRegistry chain runs, so it is set before any
     * registry call is made.
     */
    public static final ClassRegistrarB5 INSTANCE;

    @Override
    public final void encode(Object obj, Object obj2) {
        // The second argument is ignored, and if ErrorFactory.create returns null the throw raises
        // a NullPointerException instead. Either way the method never completes normally.
        throw ErrorFactory.create(obj);
    }

    static {
        // If any call in the chain below throws, class initialization fails and INSTANCE cannot be
        // reached by callers.
        INSTANCE = new ClassRegistrarB5();
        // Fifteen levels deep: TagMarker(1) is innermost, and each enclosing withUnmodifiableMap
        // adds the next number, 2 up to 15 at the outermost.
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
                ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(Marker.class,
                ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(Marker.class, new TagMarker(1)), 2)), 3)), 4)), 5)),
                6)), 7)), 8)), 9)), 10)), 11)), 12)), 13)), 14)), 15)));
    }
}
