/*
 * Hands each runnable to one of three targets chosen by kind: an ExecutorService for 0, an Android
 * Handler for 1, and the scheduler of a WorkerHost for any other value. The no-argument
 * constructor uses kind 0 with a fixed pool of two threads made by ExecutorThreadFactory(1).
 */
package app.concurrent2;

import android.os.Handler;

import app.bridge.WorkerHost;
import camera.image.ExecutorThreadFactory;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DispatchExecutor implements Executor {

    public static volatile DispatchExecutor INSTANCE;
    public final int kind;
    /**
     * Its type must match kind. A mismatch shows up as a ClassCastException only when execute is
     * called.
     */
    public final Object target;

    public DispatchExecutor(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                ((ExecutorService) this.target).execute(runnable);
                return;
            case 1:
                ((Handler) this.target).post(runnable);
                return;
            default:
                ((WorkerHost) this.target).getScheduler().post(runnable);
                return;
        }
    }

    public DispatchExecutor() {
        this(0, Executors.newFixedThreadPool(2, new ExecutorThreadFactory(1)));
    }
}
