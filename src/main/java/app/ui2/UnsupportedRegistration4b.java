package app.ui2;

import com.google.firebase.encoders.ObjectEncoder;
import app.shared.ClassRegistry;
import ui.indication.ErrorFactory;

/**
 * Handler that rejects every value instead of writing it.
 */
public final class UnsupportedRegistration4b implements ObjectEncoder {
    public static final UnsupportedRegistration4b INSTANCE = new UnsupportedRegistration4b();

    static {
		// Runs once at class load. Three nested levels, numbered 1 innermost to 3 outermost.
		ClassRegistry.makeUnmodifiable(
			ClassRegistry.singleEntryMap(
				ComplaintEmitter.class,
				ClassRegistry.withUnmodifiableMap(
					ClassRegistry.singleEntryMap(
						ComplaintEmitter.class,
						ClassRegistry.withUnmodifiableMap(
							ClassRegistry.singleEntryMap(
								ComplaintEmitter.class,
								new ConsUpdateContinuation(1)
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
        // Always throws; output is never touched.
        throw ErrorFactory.create(value);
    }
}
