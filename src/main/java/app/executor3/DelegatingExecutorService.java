/*
 * Wraps a ThreadPoolExecutor behind the ExecutorService interface. Every service method, and
 * toString, forwards straight to the wrapped pool, so results, exceptions and blocking are the
 * pool's own. Only close() differs: it hands this wrapper to ExecutorShutdown.shutdown, which lets
 * the service be used in try-with-resources.
 */
package app.executor3;

import app.camera.ExecutorShutdown;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingExecutorService implements ExecutorService, AutoCloseable {
    public final ThreadPoolExecutor delegate;
    /**
     * Ten seconds in milliseconds: 10 × 1000 = 10000.
     */
    public static final long KEEP_ALIVE_MILLIS = TimeUnit.SECONDS.toMillis(10);
    /**
     * Because it is static, one count is shared by every instance. Being volatile, a write on one
     * thread is visible to reads on others.
     */
    public static volatile int poolCounter;

    /**
     * The pool is stored as given and is not configured or started here.
     */
    public DelegatingExecutorService(ThreadPoolExecutor delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return this.delegate.awaitTermination(timeout, unit);
    }

    @Override
    public final void close() {
        ExecutorShutdown.shutdown(this);
    }

    @Override
    public final void execute(Runnable command) {
        this.delegate.execute(command);
    }

    @Override
    public final List invokeAll(Collection tasks) throws InterruptedException {
        return this.delegate.invokeAll(tasks);
    }

    @Override
    public final Object invokeAny(Collection tasks) throws InterruptedException, ExecutionException {
        return this.delegate.invokeAny(tasks);
    }

    @Override
    public final boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override
    public final void shutdown() {
        this.delegate.shutdown();
    }

    @Override
    public final List shutdownNow() {
        return this.delegate.shutdownNow();
    }

    @Override
    public final Future submit(Runnable task) {
        // Per the ExecutorService contract, get() on this future yields null once the task
        // finishes.
        return this.delegate.submit(task);
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }

    @Override
    public final List invokeAll(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException {
        return this.delegate.invokeAll(tasks, timeout, unit);
    }

    @Override
    public final Object invokeAny(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.invokeAny(tasks, timeout, unit);
    }

    @Override
    public final Future submit(Runnable task, Object result) {
        // The supplied result is what the future's get() returns after the task completes.
        return this.delegate.submit(task, result);
    }

    @Override
    public final Future submit(Callable task) {
        return this.delegate.submit(task);
    }
}
