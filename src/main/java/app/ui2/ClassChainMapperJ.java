/*
 * Firebase ObjectEncoder singleton that throws for every value. ErrorFactory.create builds the
 * exception from the encoded object. Initializing the class registers Marker with five nested tag
 * layers in ClassRegistry.
 */
package app.ui2;

import app.shared.ClassRegistry;
import com.google.firebase.encoders.ObjectEncoder;
import ui.indication.ErrorFactory;
import app.util.Marker;
import app.util.TagMarker;

public final class ClassChainMapperJ implements ObjectEncoder {
    /**
     * This field is assigned before the static block runs, since Java executes static initializers
     * in source order.
     */
    public static final ClassChainMapperJ INSTANCE = new ClassChainMapperJ();

    static {
        // Chains tags 1 through 5 for Marker, innermost first, then makes them
        // unmodifiable.
        ClassRegistry.makeUnmodifiable(ClassRegistry.putAll(Marker.class,
                ClassRegistry.withTag(ClassRegistry.putAll(Marker.class,
                ClassRegistry.withTag(ClassRegistry.putAll(Marker.class,
                ClassRegistry.withTag(ClassRegistry.putAll(Marker.class,
                ClassRegistry.withTag(ClassRegistry.putAll(Marker.class, new TagMarker(1)), 2)), 3)), 4)),
                5)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // obj2 is ignored, and encode never completes normally for any input.
        throw ErrorFactory.create(obj);
    }
}
