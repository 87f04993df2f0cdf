package perf.gauge;

import android.system.Os;
import android.system.OsConstants;

import com.google.firebase.perf.v1.CpuMetricReading;

import app.listeners.PerfSample;

import app.network.protocol.AppLogger;


import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Samples process CPU usage on a background scheduler and keeps a queue of readings.
 * <p>
 * The collector reads /proc/&lt;pid&gt;/stat at a fixed interval (or on-demand) and converts
 * jiffies into microseconds using the kernel’s clock ticks/second.
 * </p>
 */
public final class CpuGaugeCollector {

    public static final AppLogger logger = AppLogger.getInstance();
    /**
     * 1,000,000 microseconds; scales the seconds derived from jiffies.
     */
    public static final long microsPerSecond = TimeUnit.SECONDS.toMicros(1);

    /**
     * Path of this process's stat file.
     */
    public final String statPath;

    /**
     * Clock ticks per second (from sysconf).
     */
    public final long clockTicksPerSecond;
    /**
     * Queue of parsed samples.
     */
    public final ConcurrentLinkedQueue<CpuMetricReading> readings = new ConcurrentLinkedQueue<>();
    /**
     * Single-threaded scheduler that runs readings in the background.
     */
    public final ScheduledExecutorService executor =
            Executors.newSingleThreadScheduledExecutor();
    /**
     * Current periodic task (null when not scheduled).
     */
    public ScheduledFuture scheduledTask = null;
    /**
     * Interval used by the periodic task (-1 when idle).
     */
    public long intervalMs = -1;

    /**
     * Resolves the stat path for this process and obtains the kernel clock-ticks rate.
     */
    public CpuGaugeCollector() {
        // The pid is resolved once, so the path always names the process that built the collector.
        this.statPath = "/proc/" + Integer.toString(android.os.Process.myPid()) + "/stat";
        // sysconf returns -1 on failure; updateInterval then refuses to schedule, since readCpu
        // divides by this rate.
        this.clockTicksPerSecond =
                Os.sysconf(OsConstants._SC_CLK_TCK);
    }

    /**
     * Equivalent to {@code value <= 0}.
     */
    public static boolean isNonPositive(long value) {
        return value <= 0L;
    }

    /**
     * Schedules an immediate, one-time CPU read.
     *
     * @param perfSample timing sample for this reading
     */
    public final void collectOnce(PerfSample perfSample) {

        // Same monitor as the synchronized startPeriodic, so scheduling calls never interleave.
        synchronized (this) {
            try {
                executor.schedule(new GaugeReadTask(this, perfSample, 1),
                        0, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                // Rejection happens once the executor is shut down; the reading is then skipped
                // and the caller sees no exception.
                e.getMessage();
                logger.clear();
            }
        }
    }

    /**
     * Starts periodic CPU sampling.
     *
     * @param intervalMs interval between reads, in milliseconds
     * @param perfSample timing sample to attach to each reading
     */
    public final synchronized void startPeriodic(
            long intervalMs, PerfSample perfSample) {

        this.intervalMs = intervalMs;
        try {
            // The period must be positive or scheduleAtFixedRate throws IllegalArgumentException,
            // which is not caught here; updateInterval filters such values.
            this.scheduledTask = executor.scheduleAtFixedRate(
                    new GaugeReadTask(this, perfSample, 0),
                    0,//initial delay
                    intervalMs,//period
                    TimeUnit.MILLISECONDS);
        } catch (RejectedExecutionException e) {
            e.getMessage();
            logger.clear();
        }
    }

    /**
     * Starts periodic sampling, or restarts it when the interval changes.
     *
     * @param intervalMs requested interval; ignored unless positive and the clock rate is known
     * @param perfSample timing sample to attach to subsequent readings
     */
    public final void updateInterval(
            long intervalMs, PerfSample perfSample) {

        // A rate of -1 or 0 would leave every reading dividing by an unusable value, so no
        // periodic reads start.
        if (clockTicksPerSecond == -1L || clockTicksPerSecond == 0) {
            return;
        }
        if (isNonPositive(intervalMs)) {
            return;
        }

        // An equal interval leaves the running task as it is, so a new perfSample is not applied
        // in that case.
        if (scheduledTask != null) {
            if (this.intervalMs != intervalMs) {
                stopPeriodic();
                startPeriodic(intervalMs, perfSample);
            }
        } else {
            startPeriodic(intervalMs, perfSample);
        }
    }

    /**
     * Cancels the active periodic task, if any.
     */
    public final void stopPeriodic() {
        if (scheduledTask == null) {
            return;
        }
        // false lets a read already in progress finish instead of interrupting it.
        scheduledTask.cancel(false);
        scheduledTask = null;
        intervalMs = -1;
    }

    /**
     * Reads the CPU stats from {@code /proc/pid/stat} and converts them to microseconds.
     *
     * @param perfSample timing sample describing the reading time
     * @return a populated {@link CpuMetricReading} when parsing succeeds;
     * {@code null} when the sample is null or on IO/parse errors
     */
    public final CpuMetricReading readCpu(PerfSample perfSample) {
        long ticksPerSecond = this.clockTicksPerSecond;

        if (perfSample == null) {
            return null;
        }

        try (BufferedReader reader =
                     new BufferedReader(new FileReader(statPath))) {
            long minAcc = perfSample.startTime;
            long clientTimeUs = minAcc + perfSample.getDuration();
            // Fields are split on single spaces; zero-based 13 and 14 are utime and stime, 15 and
            // 16 cutime and cstime of waited-for children. A missing line gives a
            // NullPointerException, caught below.
            String[] statFields = reader.readLine().split(" ");
            long userTime = Long.parseLong(statFields[13]);
            long userSystemTime = Long.parseLong(statFields[15]);
            long stime = Long.parseLong(statFields[14]);
            long systemSystemTime = Long.parseLong(statFields[16]);
            CpuMetricReading.Builder cb = CpuMetricReading.newBuilder();
            cb.setClientTimeUs(clientTimeUs);
            // Convert jiffies to microseconds
            long systemTimeUs = Math.round(
                    ((stime + systemSystemTime) / (double) ticksPerSecond) * CpuGaugeCollector.microsPerSecond);
            cb.setSystemTimeUs(systemTimeUs);
            // Convert jiffies to microseconds
            long userTimeUs = Math.round(
                    ((userTime + userSystemTime) / (double) ticksPerSecond) * CpuGaugeCollector.microsPerSecond);
            cb.setUserTimeUs(userTimeUs);
            return cb.build();
        } catch (IOException e) {
            // Any read or parse failure yields null, so the caller queues nothing.
            e.getMessage();
            logger.clear();
        } catch (ArrayIndexOutOfBoundsException | NumberFormatException | NullPointerException e) {
            e.getMessage();
            logger.clear();
        }
        return null;
    }
}
