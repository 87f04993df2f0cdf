/*
 * Registers, on class initialization, a map from Marker.class to one wrapped single-entry map
 * holding TagMarker(1), and provides a singleton encoder whose encode always throws.
 */
package app.ui2;

import ui.indication.ErrorFactory;
import app.util.Marker;
import app.util.TagMarker;
import com.google.firebase.encoders.ObjectEncoder;
import app.shared.ClassRegistry;

public final class ClassRefSetupFour implements ObjectEncoder {
    public static final ClassRefSetupFour INSTANCE = new ClassRefSetupFour();

    static {
        Class cls = Marker.class;
        ClassRegistry.register(ClassRegistry.singleEntryMap(Marker.class, ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(cls, new TagMarker(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw ErrorFactory.create(obj);
    }
}
