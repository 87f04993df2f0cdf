/*
 * Each encode call throws the exception ErrorFactory.create builds for the object and ignores the
 * second argument. Loading the class builds a three-level ClassRegistry chain keyed by
 * Marker.class at each level.
 */
package app.ui2;

import com.google.firebase.encoders.ObjectEncoder;
import ui.indication.ErrorFactory;
import app.shared.ClassRegistry;
import app.util.Marker;
import app.util.TagMarker;

public final class UnsupportedChainHandlerG3 implements ObjectEncoder {
    /**
     * Created before the static block, since initializers run in source order.
     */
    public static final UnsupportedChainHandlerG3 INSTANCE = new UnsupportedChainHandlerG3();

    static {
        Class<Marker> depth1 = Marker.class;
        Class<Marker> depth2 = Marker.class;
        // Nests three single-entry maps keyed by Marker around
        // TagMarker(1). Positions 2 and 3 are attached from the innermost map
        // outward.
        ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(Marker.class,
                ClassRegistry.withPosition(ClassRegistry.singleEntryMap(depth2,
                ClassRegistry.withPosition(ClassRegistry.singleEntryMap(depth1, new TagMarker(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw ErrorFactory.create(obj);
    }
}
