/*
 * Singleton ObjectEncoder whose encode always throws the error ErrorFactory builds from the value.
 */
package app.ui2;

import com.google.firebase.encoders.ObjectEncoder;
import app.shared.ClassRegistry;
import ui.indication.ErrorFactory;
import app.util.Marker;
import app.util.TagMarker;

public final class ThrowingHandler82 implements ObjectEncoder {
    public static final ThrowingHandler82 INSTANCE = new ThrowingHandler82();

    static {
        // Registers one Marker-annotated descriptor holding tag 1, with no withTag nesting.
        ClassRegistry.register(ClassRegistry.withAnnotation(Marker.class, new TagMarker(1)));
    }

    @Override
    public void encode(Object obj, Object obj2) {
        throw ErrorFactory.createError(obj);
    }
}
