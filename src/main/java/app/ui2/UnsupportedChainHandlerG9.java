/*
 * An ObjectEncoder singleton whose encode always throws the exception ErrorFactory.create builds
 * from the object, without reading obj2. Loading the class nests seven single-entry ClassRegistry
 * maps, each keyed by Marker.class, the same depth as the G2 handler.
 */
package app.ui2;

import com.google.firebase.encoders.ObjectEncoder;
import ui.indication.ErrorFactory;
import app.shared.ClassRegistry;
import app.util.Marker;
import app.util.TagMarker;

public final class UnsupportedChainHandlerG9 implements ObjectEncoder {
    /**
     * Static initializers run in textual order, so INSTANCE is assigned before the seven-level
     * chain is built, and both finish before any other class can read it.
     */
    public static final UnsupportedChainHandlerG9 INSTANCE = new UnsupportedChainHandlerG9();

    static {
        // These six locals and the outer key are all Marker.class, so only the positions 2 to 7
        // distinguish the levels.
        Class<Marker> depth1 = Marker.class;
        Class<Marker> depth2 = Marker.class;
        Class<Marker> depth3 = Marker.class;
        Class<Marker> depth4 = Marker.class;
        Class<Marker> depth5 = Marker.class;
        Class<Marker> depth6 = Marker.class;
        // Nests seven single-entry maps keyed by Marker around
        // TagMarker(1). Positions 2 through 7 are attached from the innermost map
        // outward, one per level.
        ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(Marker.class,
                ClassRegistry.withPosition(ClassRegistry.singleEntryMap(depth6,
                ClassRegistry.withPosition(ClassRegistry.singleEntryMap(depth5,
                ClassRegistry.withPosition(ClassRegistry.singleEntryMap(depth4,
                ClassRegistry.withPosition(ClassRegistry.singleEntryMap(depth3,
                ClassRegistry.withPosition(ClassRegistry.singleEntryMap(depth2,
                ClassRegistry.withPosition(ClassRegistry.singleEntryMap(depth1, new TagMarker(1)), 2)), 3)), 4)), 5)),
                6)), 7)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw ErrorFactory.create(obj);
    }
}
