/*
 * A one-shot RunnableScheduledFuture that orders itself by a fixed wall-clock trigger time. The
 * constructor gets a k_2 future from RequestRunner.runRequest, passing a holder with this object,
 * the handler and the callable. cancel, isCancelled, get and isDone all forward to that future.
 * run() claims whatever task is stored in pending, calls the callable, and passes the result to
 * task.a or the exception to task.b.
 */
package app.concurrent2;

import android.os.Handler;

import app.provider3.FormHolder4;
import app.util.RequestRunner;

import q5.h_2;
import q5.k_2;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

public final class DelayedHandlerFuture implements RunnableScheduledFuture {

    public final Callable callable;
    public final k_2 future;
    /**
     * Starts empty, so run() does nothing until some code stores a task here; getAndSet clears it
     * in the same step.
     */
    public final AtomicReference pending;
    /**
     * Absolute time in epoch milliseconds. getDelay subtracts System.currentTimeMillis() from it.
     */
    public final long triggerTime;

    public DelayedHandlerFuture(Handler handler, long triggerTime, Callable callable) {
        this.pending = new AtomicReference(null);
        this.triggerTime = triggerTime;
        this.callable = callable;

        this.future = RequestRunner.runRequest(
            new FormHolder4(this, handler, callable, false, 29)
        );
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return this.future.cancel(mayInterruptIfRunning);
    }

    @Override
    public final int compareTo(Object other) {
        // other must be a Delayed, otherwise a ClassCastException is thrown.
        Delayed delayed = (Delayed) other;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // The result is negative when this task is due sooner; for example, 200 ms left against
        // 500 ms left gives a negative value.
        return Long.compare(
            this.getDelay(unit),
            delayed.getDelay(unit)
        );
    }

    @Override
    public final Object get() {
        return this.future.b.get();
    }

    @Override
    public final long getDelay(TimeUnit unit) {
        // TimeUnit.convert truncates, so 1999 ms left reads as 1 in SECONDS. The value goes
        // negative once the trigger time has passed.
        return unit.convert(
            this.triggerTime - System.currentTimeMillis(),
            TimeUnit.MILLISECONDS
        );
    }

    @Override
    public final boolean isCancelled() {
        return this.future.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.future.b.isDone();
    }

    @Override
    public final boolean isPeriodic() {
        return false;
    }

    @Override
    public final void run() {
        // The pending completer is taken only once, so the callable runs at most once.
        h_2 task = (h_2) this.pending.getAndSet(null);

        if (task == null) {
            return;
        }

        // Checked and unchecked exceptions from the callable go to task.b. An Error is not caught
        // and leaves run().
        try {
            task.a(this.callable.call());
        } catch (Exception ex) {
            task.b(ex);
        }
    }

    @Override
    public final Object get(long timeout, TimeUnit unit)
            throws InterruptedException, TimeoutException {
        return this.future.b.get(timeout, unit);
    }
}
