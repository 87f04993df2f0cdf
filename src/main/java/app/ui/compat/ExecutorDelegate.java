/*
 * Implements ExecutorService by passing each call to the delegate field of ExecutorWrapper,
 * casting this on every call. The class therefore only works when the concrete object is an
 * ExecutorWrapper; any other subclass fails with ClassCastException at the first call. Lifecycle
 * queries, submission, bulk invocation and toString all report the delegate's state, not this
 * object's. execute is not defined here, so a concrete subclass must supply it.
 */
package app.ui.compat;

import app.camera.ExecutorShutdown;

import mlkit.ExecutorWrapper;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Forwards every {@link ExecutorService} call to the executor held by the {@link ExecutorWrapper} subclass.
 */
public abstract class ExecutorDelegate implements ExecutorService, AutoCloseable {
    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return ((ExecutorWrapper) this).delegate.awaitTermination(timeout, unit);
    }

    /**
     * close passes this wrapper to ExecutorShutdown.shutdown, so any calls that helper makes on it
     * come back through the forwarding methods below.
     */
    @Override
    public final void close() {
        ExecutorShutdown.shutdown(this);
    }

    @Override
    public final List invokeAll(Collection tasks) throws InterruptedException {
        return ((ExecutorWrapper) this).delegate.invokeAll(tasks);
    }

    @Override
    public final boolean isShutdown() {
        return ((ExecutorWrapper) this).delegate.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return ((ExecutorWrapper) this).delegate.isTerminated();
    }

    @Override
    public final void shutdown() {
        ((ExecutorWrapper) this).delegate.shutdown();
    }

    /**
     * Returns the delegate's list of tasks that never started; the wrapper itself holds no queue.
     */
    @Override
    public final List<Runnable> shutdownNow() {
        return ((ExecutorWrapper) this).delegate.shutdownNow();
    }

    @Override
    public final Future submit(Runnable task) {
        return ((ExecutorWrapper) this).delegate.submit(task);
    }

    @Override
    public final String toString() {
        return ((ExecutorWrapper) this).delegate.toString();
    }

    /**
     * Timeout and unit reach the delegate unchanged, so the delegate alone decides when to cancel
     * unfinished tasks.
     */
    @Override
    public final List invokeAll(
            Collection tasks, long timeout, TimeUnit unit) throws InterruptedException {
        return ((ExecutorWrapper) this).delegate.invokeAll(tasks, timeout, unit);
    }

    @Override
    public final Object invokeAny(
            Collection tasks, long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return ((ExecutorWrapper) this).delegate.invokeAny(tasks, timeout, unit);
    }

    /**
     * The future returned by the delegate yields the given result when the task completes.
     */
    @Override
    public final Future submit(Runnable task, Object result) {
        return ((ExecutorWrapper) this).delegate.submit(task, result);
    }

    @Override
    public final Object invokeAny(Collection tasks) throws InterruptedException, ExecutionException {
        return ((ExecutorWrapper) this).delegate.invokeAny(tasks);
    }

    @Override
    public final Future submit(Callable task) {
        return ((ExecutorWrapper) this).delegate.submit(task);
    }
}
