/*
 * Firebase ObjectEncoder singleton whose encode always throws; loading the class also runs a
 * ClassRegistry build.
 */
package app.ui2;

import app.shared.ClassRegistry;
import com.google.firebase.encoders.ObjectEncoder;
import ui.indication.ErrorFactory;
import app.util.Marker;
import app.util.TagMarker;

public final class ThrowingCodec12 implements ObjectEncoder {
    public static final ThrowingCodec12 INSTANCE = new ThrowingCodec12();

    static {
        // Runs once at class load. TagMarker(1) is wrapped in four single-entry maps keyed by
        // Marker.class, and each inner map goes through withUnmodifiableMap with 2, 3 and 4.
        ClassRegistry.build(ClassRegistry.singleEntryMap(Marker.class,
                ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(Marker.class,
                        ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(Marker.class,
                                ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(Marker.class,
                                        new TagMarker(1)), 2)), 3)), 4)));
    }

    /**
     * Throws the exception from ErrorFactory.create for the given object; nothing is written to
     * context.
     */
    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object context) {
        throw ErrorFactory.create(obj);
    }
}
