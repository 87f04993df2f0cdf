/*
 * Thread with two behaviours chosen by the constructor. A name-only thread (mode 0) runs a
 * watchdog loop. Under TimeoutNode's lock it takes the next timed-out node, and it calls timedOut
 * on that node after the lock is released. A thread built with a ThreadGroup (mode 1) drops to the
 * lowest priority and blocks until interrupted.
 */
package app.io;

import android.os.Process;
import app.bridge.PlatformUtils;
import app.collections.persistent.ObjectPool;
import java.util.concurrent.locks.ReentrantLock;

public final class WorkerThread extends Thread {
    public final int mode;

    public WorkerThread(String str) {
        super(str);
        // The name-only constructor selects the watchdog loop.
        this.mode = 0;
    }

    public WorkerThread(ThreadGroup threadGroup, String str) {
        super(threadGroup, str);
        // Supplying a thread group selects the idle waiting thread.
        this.mode = 1;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                // Watchdog loop: handles timed-out nodes outside the lock and exits once the head comes back.
                while (true) {
                    try {
                        ObjectPool objectPool = TimeoutNode.pool;
                        ReentrantLock reentrantLock = TimeoutNode.lock;
                        reentrantLock.lock();
                        TimeoutNode nextTimedOut;
                        try {
                            nextTimedOut = PlatformUtils.takeNextTimedOut();
                            // Getting the head back means nothing is left to watch. The head is
                            // cleared while still locked, so another thread sees null, and the
                            // thread exits.
                            if (nextTimedOut == TimeoutNode.head) {
                                TimeoutNode.head = null;
                                return;
                            }
                        } finally {
                            reentrantLock.unlock();
                        }
                        // A null result is skipped and the loop asks again.
                        if (nextTimedOut != null) {
                            // Running this outside the lock keeps the callback from blocking other
                            // users of TimeoutNode.lock.
                            nextTimedOut.timedOut();
                        }
                    } catch (InterruptedException unused) {
                    }
                }
            default:
                // Lowest-priority thread that waits until it is interrupted.
                Process.setThreadPriority(19);
                synchronized (this) {
                    try {
                        while (true) {
                            // The loop never ends normally. An interrupt ends the wait, and run
                            // then returns.
                            wait();
                        }
                    } catch (InterruptedException unused2) {
                    }
                }
        }
    }
}
