package app.timeouts;

import duration.Durations;
import duration.TimeUnit2;

public abstract class RequestTimeouts {
	/**
	 * Six seconds, converted once at class load through Durations so every caller shares the same
	 * long value.
	 */
	public static final long TIMEOUT = Durations.toDuration(6.0, TimeUnit2.SECONDS);
}
