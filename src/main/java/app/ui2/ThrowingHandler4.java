/*
 * ObjectEncoder singleton whose encode always throws the error that ErrorFactory.unsupportedError
 * builds from the value. At class load it builds three nested unmodifiable single-entry maps keyed
 * by Marker.class, with TagMarker(1) innermost and the numbers 2 and 3 outside.
 */
package app.ui2;

import app.shared.ClassRegistry;
import ui.indication.ErrorFactory;
import com.google.firebase.encoders.ObjectEncoder;
import app.util.Marker;
import app.util.TagMarker;

public final class ThrowingHandler4 implements ObjectEncoder {
    /**
     * The class has no fields, so one shared instance is enough.
     */
    public static final ThrowingHandler4 instance = new ThrowingHandler4();

    static {
        // Evaluated at class load; the result is not kept.
        ClassRegistry.makeUnmodifiable(ClassRegistry.singleEntryMapOf(Marker.class,
                ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMapOf(Marker.class,
                ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMapOf(Marker.class,
                new TagMarker(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw ErrorFactory.unsupportedError(obj);
    }
}
