/*
 * An ObjectEncoder singleton whose encode always throws the exception ErrorFactory builds from the
 * object; the second argument is ignored. Its static block builds a four-level ClassRegistry map
 * chain in which every key is Marker.class.
 */
package app.ui2;

import com.google.firebase.encoders.ObjectEncoder;
import ui.indication.ErrorFactory;
import app.shared.ClassRegistry;
import app.util.Marker;
import app.util.TagMarker;

public final class UnsupportedChainHandler3 implements ObjectEncoder {
    /**
     * Static initializers run in source order, so INSTANCE exists before the map chain below is
     * built.
     */
    public static final UnsupportedChainHandler3 INSTANCE = new UnsupportedChainHandler3();

    static {
        Class<Marker> depth1 = Marker.class;
        Class<Marker> depth2 = Marker.class;
        Class<Marker> depth3 = Marker.class;
        // Nests four single-entry maps keyed by Marker around TagMarker(1).
        // Positions 2, 3 and 4 are attached from the innermost map outward.
        ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(Marker.class,
                ClassRegistry.withPosition(ClassRegistry.singleEntryMap(depth3,
                ClassRegistry.withPosition(ClassRegistry.singleEntryMap(depth2,
                ClassRegistry.withPosition(ClassRegistry.singleEntryMap(depth1, new TagMarker(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw ErrorFactory.create(obj);
    }
}
