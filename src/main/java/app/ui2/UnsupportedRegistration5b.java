/*
 * A singleton ObjectEncoder that throws the ErrorFactory.create error for any value; its static
 * block builds one read-only map through ClassRegistry.
 */
package app.ui2;

import com.google.firebase.encoders.ObjectEncoder;
import app.shared.ClassRegistry;
import ui.indication.ErrorFactory;
import app.util.Marker;
import app.util.TagMarker;

public final class UnsupportedRegistration5b implements ObjectEncoder {
    public static final UnsupportedRegistration5b INSTANCE = new UnsupportedRegistration5b();

    static {
		// One level: a single-entry map from Marker.class to TagMarker(1), passed to
		// makeUnmodifiable.
		ClassRegistry.makeUnmodifiable(
			ClassRegistry.singleEntryMap(
				Marker.class,
				new TagMarker(1)
				)
			);
    }

    @Override
    public final void encode(Object value, Object output) {
        // output is never written.
        throw ErrorFactory.create(value);
    }
}
