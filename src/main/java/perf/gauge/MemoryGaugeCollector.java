package perf.gauge;

import com.google.firebase.perf.v1.AndroidMemoryReading;

import app.listeners.PerfSample;

import app.network.protocol.AppLogger;

import app.shared.ClassRegistry;


import convert.BundleDecoder;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Samples Java heap usage on a background scheduler and keeps a queue of readings.
 * <p>
 * Callers can request a one-time sample or schedule periodic reads.
 * </p>
 */
public final class MemoryGaugeCollector {

    public final Runtime runtime;
    /**
     * Collected memory samples.
     */
    public final ConcurrentLinkedQueue<AndroidMemoryReading> readings;
    public static final AppLogger logger = AppLogger.getInstance();
    public final ScheduledExecutorService executor;
    /**
     * Scheduled task handle (null when not active).
     */
    public ScheduledFuture scheduledTask;
    public long intervalMs;

    /**
     * Creates a memory collector with its own executor and readings queue.
     */
    public MemoryGaugeCollector() {
        // One thread per collector, so periodic and one-time reads run one after another and never
        // overlap.
        this.executor = Executors.newSingleThreadScheduledExecutor();
        this.scheduledTask = null;
        // -1 marks idle; stopPeriodic restores it.
        this.intervalMs = -1L;
        this.readings = new ConcurrentLinkedQueue<>();
        this.runtime = Runtime.getRuntime();

    }

    public static boolean isNonPositive(long value) {
        return value <= 0;
    }

    /**
     * Captures a single sample asynchronously.
     *
     * @param sample timing sample for the reading
     */
    public final void collectOnce(PerfSample sample) {
        // Shares the monitor with the synchronized startPeriodic.
        synchronized (this) {
            try {
                executor.schedule(new MemoryReadTask(this, sample, 1),
                        0,
                        TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                // Thrown once the executor is shut down; the sample is skipped without reaching
                // the caller.
                e.getMessage();
                logger.clear();
            }
        }
    }

    /**
     * Starts a repeating memory sampling task.
     *
     * @param intervalMs requested interval, in milliseconds
     * @param sample     timing sample to attach to each reading
     */
    public final synchronized void startPeriodic(long intervalMs, PerfSample sample) {
        this.intervalMs = intervalMs;
        try {
            // A zero or negative period makes scheduleAtFixedRate throw IllegalArgumentException,
            // which is not caught; updateInterval screens such values.
            this.scheduledTask = executor.scheduleAtFixedRate(
                    new MemoryReadTask(this, sample, 0),
                    0,
                    intervalMs,
                    TimeUnit.MILLISECONDS);
        } catch (RejectedExecutionException e) {
            e.getMessage();
            logger.clear();
        }
    }

    /**
     * Starts periodic sampling, or restarts it when the interval changes.
     *
     * @param intervalMs requested interval in milliseconds
     * @param sample     timing sample for subsequent readings
     */
    public final void updateInterval(long intervalMs, PerfSample sample) {
        // No clock-rate check here, unlike the CPU collector: heap readings need no tick
        // conversion.
        if (isNonPositive(intervalMs)) {
            return;
        }
        // An equal interval keeps the running task, so a newer sample is ignored until the
        // interval changes.
        if (scheduledTask == null) {
            startPeriodic(intervalMs, sample);
        } else if (this.intervalMs != intervalMs) {
            stopPeriodic();
            startPeriodic(intervalMs, sample);
        }
    }

    /**
     * Stops periodic memory sampling if scheduled.
     */
    public final void stopPeriodic() {
        if (scheduledTask == null) {
            return;
        }
        // false lets a read in progress finish.
        scheduledTask.cancel(false);
        scheduledTask = null;
        intervalMs = -1L;
    }

    /**
     * Builds an {@link AndroidMemoryReading} from the current Java heap usage.
     *
     * @param perfSample timing sample describing the reading time
     * @return memory reading proto or {@code null} when {@code perfSample} is {@code null}
     */
    public final AndroidMemoryReading readMemory(PerfSample perfSample) {

        if (perfSample == null) {
            return null;
        }
        long minAcc = perfSample.startTime;
        long clientTimeUs = minAcc + perfSample.getDuration();
        AndroidMemoryReading.Builder mb = AndroidMemoryReading.newBuilder();
        mb.setClientTimeUs(clientTimeUs);
        Runtime runtime = this.runtime;

        long totalHeapSizeInByte = runtime.totalMemory();
        long freeHeapSizeInByte = runtime.freeMemory();
        // Heap in use: 64 MiB total with 24 MiB free gives 40 MiB.
        long bytesUsed = totalHeapSizeInByte - freeHeapSizeInByte;
        mb.setJavaHeapUsed(BundleDecoder
                .decode(ClassRegistry.toByteCount(
                        5,
                        bytesUsed)));
        return mb.build();
    }
}
