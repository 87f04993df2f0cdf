/*
 * Base for detectors sharing a ModelResource: construction increments its refCount and starts
 * preloading the model on the given executor, while close, also run on a lifecycle ON_DESTROY
 * event, drops queued work and submits a DispatchRunnable to the resource's own task queue. The
 * closed flag lets that cleanup happen once.
 */
package vision.detector;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.io.Closeable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import app.handlers.MultiHandler;

import auth.internal.parcels.ObjectUtils;

import camera.pipeline.SessionHolder;

import pool.NodePool;

import resource.ModelResource;

import runnables.DispatchRunnable;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class MobileVisionBase implements Closeable, LifecycleObserver {
    public static final SessionHolder LOGGER = new SessionHolder("MobileVisionBase", "");
    public final ModelResource detector;
    public final Executor executor;
    public final NodePool taskQueue;
    public final AtomicBoolean closed = new AtomicBoolean(false);

    public MobileVisionBase(ModelResource modelResource, Executor executor) {
        this.detector = modelResource;
        // The pool gets the value 6, and its handler is reused for the preload callback.
        NodePool nodePool = new NodePool(6);
        this.taskQueue = nodePool;
        this.executor = executor;
        modelResource.refCount.incrementAndGet();
        MultiHandler handler = (MultiHandler) nodePool.handler;
        // Preloads the model; a failure is only logged.
        modelResource.callAfterLoad(executor, PreloadCallable.INSTANCE, handler).addFailureListener(PreloadFailureListener.INSTANCE);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public synchronized void close() {
        // getAndSet turns a repeated close, from code or the lifecycle, into a no-op.
        if (!this.closed.getAndSet(true)) {
            this.taskQueue.clear();
            ModelResource modelResource = this.detector;
            // Holds because the constructor incremented refCount; a count of zero fails the check.
            ObjectUtils.checkState(modelResource.refCount.get() > 0);
            TaskCompletionSource completionSource = new TaskCompletionSource();
            DispatchRunnable releaseTask = new DispatchRunnable(modelResource, 28, completionSource);
            modelResource.taskQueue.submit(releaseTask, this.executor);
        }
    }
}
