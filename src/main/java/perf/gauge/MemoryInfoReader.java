package perf.gauge;

import android.app.ActivityManager;
import android.content.Context;

import app.network.protocol.AppLogger;

/**
 * Captures a snapshot of system memory statistics.
 * <p>
 * The class does not refresh values automatically; each instance records the
 * current system memory info when constructed, using {@link ActivityManager},
 * and keeps the {@link Runtime}.
 * </p>
 */
public final class MemoryInfoReader {

    static {
        // The returned logger is discarded; the call runs only at class loading.
        AppLogger.getInstance();
    }

    public final ActivityManager activityManager;
    /**
     * Runtime helper used to query Java heap metrics.
     */
    public final Runtime runtime;
    /**
     * System-level memory info.
     */
    public final ActivityManager.MemoryInfo memoryInfo;

    /**
     * Instantiates the reader with a context {@code context} to obtain {@link ActivityManager}.
     */
    public MemoryInfoReader(Context context) {
        // Values are captured once here; memoryInfo is filled by getMemoryInfo and never
        // refreshed, so a new reader is needed for newer figures.
        this.runtime = Runtime.getRuntime();
        this.activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        this.memoryInfo = new ActivityManager.MemoryInfo();
        this.activityManager.getMemoryInfo(this.memoryInfo);
    }
}
