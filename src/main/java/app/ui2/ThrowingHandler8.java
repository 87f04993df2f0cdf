/*
 * ObjectEncoder singleton whose encode always throws the error that ErrorFactory.unsupportedError
 * builds from the value. At class load it builds one unmodifiable map from Marker.class to
 * TagMarker(1).
 */
package app.ui2;

import app.shared.ClassRegistry;
import ui.indication.ErrorFactory;
import com.google.firebase.encoders.ObjectEncoder;
import app.util.Marker;
import app.util.TagMarker;

public final class ThrowingHandler8 implements ObjectEncoder {
    /**
     * The class has no fields, so one shared instance is enough.
     */
    public static final ThrowingHandler8 instance = new ThrowingHandler8();

    static {
        // Evaluated at class load; the result is not kept.
        ClassRegistry.makeUnmodifiable(ClassRegistry.singleEntryMapOf(Marker.class, new TagMarker(1)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw ErrorFactory.unsupportedError(obj);
    }
}
