/*
 * Publishes one process-wide instance, built when the class first loads from a new WorkQueue and
 * the main thread's Looper, and exposes that queue as a public field.
 */
package app.sync;

import android.os.Looper;

import work.WorkQueue;

public final class MainLooperQueue {
    public static final MainLooperQueue INSTANCE;
    public final WorkQueue queue;

    public MainLooperQueue(WorkQueue workQueue, Looper looper) {
        this.queue = workQueue;
    }

    static {
        WorkQueue workQueue = new WorkQueue(2);
        Looper mainLooper = Looper.getMainLooper();
        INSTANCE = new MainLooperQueue(workQueue, mainLooper);
    }
}
