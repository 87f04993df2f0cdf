/*
 * ObjectEncoder singleton that rejects every value: encode throws whatever ErrorFactory builds
 * from the object and ignores the second argument. Loading the class also builds a two-level
 * marker map.
 */
package app.ui2;

import app.shared.ClassRegistry;
import com.google.firebase.encoders.ObjectEncoder;
import ui.indication.ErrorFactory;
import app.util.Marker;
import app.util.TagMarker;

public final class UnsupportedTypeEncoder9 implements ObjectEncoder
{
    public static final UnsupportedTypeEncoder9 instance;

    static {
        instance = new UnsupportedTypeEncoder9();
        // Builds two nested single-entry maps keyed by Marker.class, the outer one
        // tagged 2.
        ClassRegistry.makeUnmodifiable(ClassRegistry.singleEntryMap(Marker.class, ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(Marker.class, new TagMarker(1)), 2)));
    }

    @Override
    public final void encode(final Object o, final Object o2) {
        // Must be unchecked, since encode declares no checked exceptions.
        throw ErrorFactory.create(o);
    }
}
