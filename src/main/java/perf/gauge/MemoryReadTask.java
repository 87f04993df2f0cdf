package perf.gauge;

import com.google.firebase.perf.v1.AndroidMemoryReading;

import app.listeners.PerfSample;

/**
 * Background task that pulls a single memory usage sample.
 * <p>
 * Delegates real work to {@link MemoryGaugeCollector#readMemory(PerfSample)},
 * appending non-null results to the shared queue.
 * </p>
 */
public final class MemoryReadTask implements Runnable {

    /** 0 for periodic reads, 1 for one-time reads; both run the same way. */
    public final int kind;

    public final MemoryGaugeCollector collector;
    //nullable
    public final PerfSample sample;

    /**
     * Constructs a memory reading task.
     *
     * @param collector collector that owns the shared readings queue
     * @param sample    timing sample; may be {@code null}
     * @param kind      0 for periodic, 1 for one-time reads
     */
    public MemoryReadTask(MemoryGaugeCollector collector, PerfSample sample, int kind) {
        this.kind = kind;
        this.collector = collector;
        this.sample = sample;
    }

    /**
     * Captures a memory reading and stores it if valid.
     */
    @Override
    public final void run() {
        AndroidMemoryReading sample = collector.readMemory(this.sample);
        // A null perfSample makes readMemory return null; nothing is queued, and
        // ConcurrentLinkedQueue would reject null anyway.
        if (sample != null) {
            collector.readings.add(sample);
        }
    }
}
