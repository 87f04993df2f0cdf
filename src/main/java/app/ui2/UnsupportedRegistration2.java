/*
 * A singleton ObjectEncoder that refuses every value: encode throws whatever ErrorFactory.create
 * builds from it. Loading the class also builds a nested read-only map structure through
 * ClassRegistry.
 */
package app.ui2;

import com.google.firebase.encoders.ObjectEncoder;
import app.shared.ClassRegistry;
import ui.indication.ErrorFactory;
import app.util.Marker;
import app.util.TagMarker;

public final class UnsupportedRegistration2 implements ObjectEncoder {
    /**
     * Static members initialize in source order, so INSTANCE exists before the block below runs.
     */
    public static final UnsupportedRegistration2 INSTANCE = new UnsupportedRegistration2();

    static {
		// Four one-entry maps keyed by Marker.class nest inside each other, with TagMarker(1)
		// innermost. Each outer level passes the inner map and the next integer, 2 to 4, to
		// withUnmodifiableMap.
		ClassRegistry.makeUnmodifiable(
			ClassRegistry.singleEntryMap(
				Marker.class,
				ClassRegistry.withUnmodifiableMap(
					ClassRegistry.singleEntryMap(
						Marker.class,
						ClassRegistry.withUnmodifiableMap(
							ClassRegistry.singleEntryMap(
								Marker.class,
								ClassRegistry.withUnmodifiableMap(
									ClassRegistry.singleEntryMap(
										Marker.class,
										new TagMarker(1)
										),
									2
									)
								),
							3
							)
						),
					4
					)
				)
			);
    }

    @Override
    public final void encode(Object value, Object output) {
        // Nothing is written to output; every call ends in this exception.
        throw ErrorFactory.create(value);
    }
}
