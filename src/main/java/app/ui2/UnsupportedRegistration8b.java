package app.ui2;

import com.google.firebase.encoders.ObjectEncoder;
import app.shared.ClassRegistry;
import ui.indication.ErrorFactory;

/**
 * Handler that rejects every value instead of writing it.
 */
public final class UnsupportedRegistration8b implements ObjectEncoder {
    public static final UnsupportedRegistration8b INSTANCE = new UnsupportedRegistration8b();

    static {
		// Runs once at class load. Two nested levels, 1 inside 2.
		ClassRegistry.makeUnmodifiable(
			ClassRegistry.singleEntryMap(
				ComplaintEmitter.class,
				ClassRegistry.withUnmodifiableMap(
					ClassRegistry.singleEntryMap(
						ComplaintEmitter.class,
						new ConsUpdateContinuation(1)
						),
					2
					)
				)
			);
    }

    @Override
    public final void encode(Object value, Object output) {
        // Always throws.
        throw ErrorFactory.create(value);
    }
}
