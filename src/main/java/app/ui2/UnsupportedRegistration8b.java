/*
 * A singleton ObjectEncoder whose encode always throws the error from ErrorFactory.create; its
 * class initializer builds a two-level ClassRegistry map.
 */
package app.ui2;

import com.google.firebase.encoders.ObjectEncoder;
import app.shared.ClassRegistry;
import ui.indication.ErrorFactory;
import app.util.Marker;
import app.util.TagMarker;

public final class UnsupportedRegistration8b implements ObjectEncoder {
    public static final UnsupportedRegistration8b INSTANCE = new UnsupportedRegistration8b();

    static {
		// The inner Marker.class map holds TagMarker(1); withUnmodifiableMap wraps it with 2
		// inside the outer Marker.class map.
		ClassRegistry.makeUnmodifiable(
			ClassRegistry.singleEntryMap(
				Marker.class,
				ClassRegistry.withUnmodifiableMap(
					ClassRegistry.singleEntryMap(
						Marker.class,
						new TagMarker(1)
						),
					2
					)
				)
			);
    }

    @Override
    public final void encode(Object value, Object output) {
        // Encoding never succeeds, so output stays untouched.
        throw ErrorFactory.create(value);
    }
}
