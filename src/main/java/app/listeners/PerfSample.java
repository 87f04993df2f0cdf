package app.listeners;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

/**
 * A point in time taken for a performance reading: the wall clock at creation (micros) and the
 * time elapsed since, so that startTime + getDuration() gives the wall-clock time of a reading.
 */
public final class PerfSample {
    /** Wall-clock time at creation, in microseconds. */
    public final long startTime;
    /** Monotonic clock at creation, in nanoseconds; durations are measured from it. */
    public final long startNanos;

    public PerfSample() {
        this(TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis()), SystemClock.elapsedRealtimeNanos());
    }

    public PerfSample(long startTime, long startNanos) {
        this.startTime = startTime;
        this.startNanos = startNanos;
    }

    /** Microseconds elapsed since creation. */
    public long getDuration() {
        return TimeUnit.NANOSECONDS.toMicros(SystemClock.elapsedRealtimeNanos() - startNanos);
    }
}
