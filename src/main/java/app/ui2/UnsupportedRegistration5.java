/*
 * A singleton ObjectEncoder whose encode throws the error ErrorFactory.create builds from any
 * value it receives. Loading the class first runs the static block, which builds a deep nested map
 * structure through ClassRegistry.
 */
package app.ui2;

import com.google.firebase.encoders.ObjectEncoder;
import app.shared.ClassRegistry;
import ui.indication.ErrorFactory;
import app.util.Marker;
import app.util.TagMarker;

public final class UnsupportedRegistration5 implements ObjectEncoder {
    /**
     * INSTANCE is assigned before the static block runs, because static initializers run in source
     * order.
     */
    public static final UnsupportedRegistration5 INSTANCE = new UnsupportedRegistration5();

    static {
		// Runs once, when the class loads. Seven nested levels, each wrapping Marker
		// again. The integers rise by one per level, from 1 innermost to 7 outermost.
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
										),
									5
									)
								),
							6
							)
						),
					7
					)
				)
			);
    }

    @Override
    public final void encode(Object value, Object output) {
        // Every call throws, so no value is ever encoded to output.
        throw ErrorFactory.create(value);
    }
}
