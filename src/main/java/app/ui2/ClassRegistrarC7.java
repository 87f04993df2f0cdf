/*
 * Exposes a shared ObjectEncoder that throws instead of encoding. At class load it passes one
 * singleEntryMap, built from Marker.class and TagMarker(1), straight to makeUnmodifiable.
 */
package app.ui2;

import app.shared.ClassRegistry;
import ui.indication.ErrorFactory;
import com.google.firebase.encoders.ObjectEncoder;
import app.util.Marker;
import app.util.TagMarker;

public final class ClassRegistrarC7 implements ObjectEncoder {
    public static final ClassRegistrarC7 INSTANCE;

    @Override
    public final void encode(Object obj, Object obj2) {
        throw ErrorFactory.create(obj);
    }

    static {
        INSTANCE = new ClassRegistrarC7();
        // A single level: just TagMarker(1), with no withUnmodifiableMap wrapping.
        ClassRegistry.makeUnmodifiable(ClassRegistry.singleEntryMap(Marker.class, new TagMarker(1)));
    }
}
