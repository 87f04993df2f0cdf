/*
 * A singleton ObjectEncoder that refuses to encode: any value passed to encode becomes the
 * exception ErrorFactory.create builds, and output is never written. Before the class can be used,
 * its static block builds a deep nested map structure through ClassRegistry, with only the
 * outermost map handed to makeUnmodifiable.
 */
package app.ui2;

import com.google.firebase.encoders.ObjectEncoder;
import app.shared.ClassRegistry;
import ui.indication.ErrorFactory;
import app.util.Marker;
import app.util.TagMarker;

public final class UnsupportedRegistration9 implements ObjectEncoder {
    /**
     * Static initializers run in source order, so this assignment completes before the block below
     * starts.
     */
    public static final UnsupportedRegistration9 INSTANCE = new UnsupportedRegistration9();

    static {
		// Runs once, when the class is first loaded, before INSTANCE can be handed out by anyone
		// else. Twelve nested levels, each wrapping Marker again. The integers rise by
		// one per level, from 1 innermost to 12 outermost.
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
														),
													8
													)
												),
											9
											)
										),
									10
									)
								),
							11
							)
						),
					12
					)
				)
			);
    }

    @Override
    public final void encode(Object value, Object output) {
        // The value only feeds the exception; no branch returns normally.
        throw ErrorFactory.create(value);
    }
}
