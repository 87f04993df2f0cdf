/*
 * A singleton ObjectEncoder that rejects any value by throwing what ErrorFactory.create returns;
 * its static block builds nested read-only maps through ClassRegistry.
 */
package app.ui2;

import com.google.firebase.encoders.ObjectEncoder;
import app.shared.ClassRegistry;
import ui.indication.ErrorFactory;
import app.util.Marker;
import app.util.TagMarker;

public final class UnsupportedRegistration3 implements ObjectEncoder {
    public static final UnsupportedRegistration3 INSTANCE = new UnsupportedRegistration3();

    static {
		// Three levels keyed by Marker.class wrap TagMarker(1), and withUnmodifiableMap receives 2
		// and then 3 moving outward.
		ClassRegistry.makeUnmodifiable(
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
				)
			);
    }

    @Override
    public final void encode(Object value, Object output) {
        // Every call throws, so this encoder never produces output.
        throw ErrorFactory.create(value);
    }
}
