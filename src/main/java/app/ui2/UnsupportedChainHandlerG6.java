/*
 * Every encode call throws ErrorFactory.create(obj), and obj2 plays no part. Class loading places
 * one Marker.class-keyed map inside another.
 */
package app.ui2;

import com.google.firebase.encoders.ObjectEncoder;
import ui.indication.ErrorFactory;
import app.shared.ClassRegistry;
import app.util.Marker;
import app.util.TagMarker;

public final class UnsupportedChainHandlerG6 implements ObjectEncoder {
    /**
     * Set before the static block runs, by source order.
     */
    public static final UnsupportedChainHandlerG6 INSTANCE = new UnsupportedChainHandlerG6();

    static {
        Class<Marker> depth1 = Marker.class;
        // Nests two single-entry maps keyed by Marker around TagMarker(1),
        // with position 2 on the inner map.
        ClassRegistry.withUnmodifiableMap(ClassRegistry.singleEntryMap(Marker.class,
                ClassRegistry.withPosition(ClassRegistry.singleEntryMap(depth1, new TagMarker(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw ErrorFactory.create(obj);
    }
}
