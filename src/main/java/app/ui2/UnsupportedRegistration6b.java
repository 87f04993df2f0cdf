/*
 * A singleton ObjectEncoder that fails on every value with the ErrorFactory.create error. Its
 * class initializer builds a four-level nested map structure through ClassRegistry.
 */
package app.ui2;

import com.google.firebase.encoders.ObjectEncoder;
import app.shared.ClassRegistry;
import ui.indication.ErrorFactory;
import app.util.Marker;
import app.util.TagMarker;

public final class UnsupportedRegistration6b implements ObjectEncoder {
    public static final UnsupportedRegistration6b INSTANCE = new UnsupportedRegistration6b();

    static {
		// Four one-entry maps keyed by Marker.class nest around TagMarker(1), and
		// withUnmodifiableMap takes 2, 3 and 4 moving outward.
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
        // Nothing reaches output; every call throws.
        throw ErrorFactory.create(value);
    }
}
