/*
 * Defines a six-second timeout as a Kotlin Duration held in its raw long form.
 */
package app.timeouts;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public abstract class RequestTimeouts {
	public static final long TIMEOUT = DurationKt.toDuration(6.0, DurationUnit.SECONDS);
}
