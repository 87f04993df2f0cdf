/*
 * ObjectEncoder singleton that rejects every value: encode throws whatever ErrorFactory builds
 * from the object and never touches the second argument. The static initializer creates the
 * instance and then runs the nested marker-map construction.
 */
package app.ui2;

import app.shared.ClassRegistry;
import com.google.firebase.encoders.ObjectEncoder;
import ui.indication.ErrorFactory;
import app.util.Marker;
import app.util.TagMarker;

public final class UnsupportedTypeEncoder3 implements ObjectEncoder
{
    public static final UnsupportedTypeEncoder3 instance;

    static {
        instance = new UnsupportedTypeEncoder3();
        // Builds five nested single-entry maps keyed by Marker.class, tagged 2 through 5
        // around TagMarker(1).
        ClassRegistry.makeUnmodifiable(ClassRegistry.singleEntryMap(Marker.class, ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(Marker.class, ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(Marker.class, ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(Marker.class, ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(Marker.class, new TagMarker(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(final Object o, final Object o2) {
        // encode declares no checked exceptions, so the thrown value must be unchecked; any value
        // routed to this encoder stops the encoding at that point.
        throw ErrorFactory.create(o);
    }
}
