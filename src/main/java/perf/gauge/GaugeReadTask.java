package perf.gauge;

import com.google.firebase.perf.v1.CpuMetricReading;

import app.listeners.PerfSample;

/**
 * Background task that pulls a single CPU usage reading.
 * <p>
 * Instances wrap:
 *   • a {@link CpuGaugeCollector} (holds parsing logic and the queue)
 *   • a {@link PerfSample} (may be null; reader handles that)
 * Execution is delegated to {@link CpuGaugeCollector#readCpu(PerfSample)}.
 * If a non-null reading appears, it's appended to the collector’s queue.
 */
public final class GaugeReadTask implements Runnable {

    /** 0 for periodic reads, 1 for one-time reads; both run the same way. */
    public final int kind;

    /* Injected collaborators */
    public final PerfSample sample;           // might be null
    public final CpuGaugeCollector collector;

    /**
     * @param collector owner that parses/stores readings
     * @param sample    timing sample for the reading (can be null)
     * @param kind      0 for periodic, 1 for one-time reads
     */
    public GaugeReadTask(CpuGaugeCollector collector, PerfSample sample, int kind) {
        this.kind      = kind;
        this.collector = collector;
        this.sample    = sample;
    }

    /**
     * Reads current CPU usage and stores the reading if valid.
     * <p>
     * The reader returns null when the sample is null or parsing fails.
     */
    @Override
    public final void run() {
        CpuMetricReading sample = collector.readCpu(this.sample);

        // Null readings are dropped, which also keeps ConcurrentLinkedQueue.add from throwing on
        // null.
        if (sample != null) {
            collector.readings.add(sample);
        }
    }
}
