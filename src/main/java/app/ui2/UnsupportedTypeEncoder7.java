/*
 * ObjectEncoder singleton whose encode always throws the exception ErrorFactory builds from the
 * object, ignoring the second argument.
 */
package app.ui2;

import app.shared.ClassRegistry;
import com.google.firebase.encoders.ObjectEncoder;
import ui.indication.ErrorFactory;
import app.util.Marker;
import app.util.TagMarker;

public final class UnsupportedTypeEncoder7 implements ObjectEncoder
{
    public static final UnsupportedTypeEncoder7 instance;

    static {
        instance = new UnsupportedTypeEncoder7();
        // Builds one single-entry map from Marker.class to TagMarker(1).
        ClassRegistry.makeUnmodifiable(ClassRegistry.singleEntryMap(Marker.class, new TagMarker(1)));
    }

    @Override
    public final void encode(final Object o, final Object o2) {
        // Must be unchecked, since encode declares no checked exceptions.
        throw ErrorFactory.create(o);
    }
}
