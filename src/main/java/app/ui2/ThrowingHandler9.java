/*
 * ObjectEncoder singleton whose encode always throws the error that ErrorFactory.unsupportedError
 * builds from the value. Its static block builds the deepest chain in this package: eight nested
 * unmodifiable single-entry maps, each keyed by Marker.class. The innermost map holds
 * TagMarker(1), and each outer layer wraps the previous map with the next number, 2 through 8.
 */
package app.ui2;

import app.shared.ClassRegistry;
import ui.indication.ErrorFactory;
import com.google.firebase.encoders.ObjectEncoder;
import app.util.Marker;
import app.util.TagMarker;

public final class ThrowingHandler9 implements ObjectEncoder {
    /**
     * The class has no fields, so this one shared instance serves every caller.
     */
    public static final ThrowingHandler9 instance = new ThrowingHandler9();

    static {
        // Evaluated at class load; the result is not kept.
        ClassRegistry.makeUnmodifiable(ClassRegistry.singleEntryMapOf(Marker.class,
                ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMapOf(Marker.class,
                ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMapOf(Marker.class,
                ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMapOf(Marker.class,
                ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMapOf(Marker.class,
                ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMapOf(Marker.class,
                ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMapOf(Marker.class,
                ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMapOf(Marker.class,
                new TagMarker(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)));
    }

    /**
     * Any value passed in ends in an exception; nothing is written, and obj2 is never read.
     */
    @Override
    public final void encode(Object obj, Object obj2) {
        throw ErrorFactory.unsupportedError(obj);
    }
}
