package app.image;

import java.io.File;

/**
 * Shared state of NetworkAvailabilityCheck.isAvailable: how many open file descriptors the process
 * has left for hardware bitmaps. The same counter as coil's FileDescriptorCounter (coil-base 2.7.0):
 * the entries of /proc/self/fd are recounted at most every 30 checks or 30 seconds.
 */
public final class OpenFileTracker {
    /** Guards the counter, the timestamp and the flag. */
    public static final Object LOCK = new Object();

    /** The process's open file descriptors, one entry each. */
    public static final File directory = new File("/proc/self/fd");

    /** Starts at 30, so the first check recounts. */
    public static int checksSinceRefresh = 30;

    public static long lastRefreshMillis;

    /** True until a recount finds 800 or more descriptors. */
    public static boolean hasHeadroom = true;

    private OpenFileTracker() {
    }
}
