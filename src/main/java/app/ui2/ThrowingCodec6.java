/*
 * Firebase ObjectEncoder singleton whose encode always throws; class loading runs a ClassRegistry
 * build.
 */
package app.ui2;

import app.shared.ClassRegistry;
import com.google.firebase.encoders.ObjectEncoder;
import ui.indication.ErrorFactory;
import app.util.Marker;
import app.util.TagMarker;

public final class ThrowingCodec6 implements ObjectEncoder {
    public static final ThrowingCodec6 INSTANCE = new ThrowingCodec6();

    static {
        // At class load, nests TagMarker(1) two maps deep under Marker.class, with the inner map
        // passed through withUnmodifiableMap with 2.
        ClassRegistry.build(ClassRegistry.singleEntryMap(Marker.class,
                ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(Marker.class,
                        new TagMarker(1)), 2)));
    }

    /**
     * Throws the exception from ErrorFactory.create for obj.
     */
    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object context) {
        throw ErrorFactory.create(obj);
    }
}
