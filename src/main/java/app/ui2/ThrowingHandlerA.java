/*
 * ObjectEncoder singleton whose encode always throws the error that ErrorFactory.unsupportedError
 * builds from the value. At class load it builds two nested unmodifiable maps keyed by
 * Marker.class around TagMarker(1), with 2 on the outer layer.
 */
package app.ui2;

import app.shared.ClassRegistry;
import ui.indication.ErrorFactory;
import com.google.firebase.encoders.ObjectEncoder;
import app.util.Marker;
import app.util.TagMarker;

public final class ThrowingHandlerA implements ObjectEncoder {
    /**
     * The class has no fields, so one shared instance is enough.
     */
    public static final ThrowingHandlerA instance = new ThrowingHandlerA();

    static {
        // Evaluated at class load; the result is not kept.
        ClassRegistry.makeUnmodifiable(ClassRegistry.singleEntryMapOf(Marker.class,
                ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMapOf(Marker.class,
                new TagMarker(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw ErrorFactory.unsupportedError(obj);
    }
}
