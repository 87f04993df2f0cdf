/*
 * Public-facing barcode detector that checks requests and hands accepted images to a
 * DetectorEngine. The constructor fixes the thick-or-thin mode from module availability and posts
 * a creation event to the main executor. detect rejects closed detectors and images that are too
 * small, and otherwise queues work on the engine. Whatever the outcome, detect returns a new task
 * fed by a listener on the underlying task, not the underlying task itself.
 */
package mlkit.barcode.internal;

import api.ChannelInfo;

import app.svg.model.AuthSource;

import bridge.RemoveAttachmentEmitCont;

import camera.LogTask;

import com.google.mlkit.common.MlKitException;

import app.inappmessaging.CoreUtils;

import app.coroutine.ViewModelLoaderFactory;

import vision.detector.MobileVisionBase;

import events.Event;

import app.executor2.SwitchingExecutor;

import app.handlers.MultiHandler;

import app.vision3.InputImage;

import java.util.concurrent.Executor;

import logging.EventType;
import logging.ScannerEvent;
import logging.Session;
import app.ui2.TrackType;

import app.lifecycle5.IntKey;
import app.lifecycle5.LifecycleCloseable;

import sdk.MainExecutor;
import sdk.ModuleFeatures;

import tasks.ApiInterceptorBundle;
import tasks.CancellationReasonContinuation;
import tasks.CancellationSubscriptionState;

import work.WorkQueue;

public final class OnDeviceBarcodeDetector extends MobileVisionBase implements LifecycleCloseable {
    public final boolean thickModel;

    public OnDeviceBarcodeDetector(IntKey modelExecutor, DetectorEngine detector, Executor executor, Session session) {
        super(detector, executor);
        // The mode is read once through BarcodeHelper's cache, so it stays fixed for this
        // detector's life even if module state changes later.
        this.thickModel = BarcodeHelper.isModuleAvailable();
        ViewModelLoaderFactory eventBuilder = new ViewModelLoaderFactory(10);
        eventBuilder.secondary = BarcodeHelper.createOptions(modelExecutor);
        ScannerEvent scannerEvent = new ScannerEvent(eventBuilder);
        AuthSource source = new AuthSource(3);
        source.modelType = this.thickModel ? TrackType.TYPE_THICK : TrackType.TYPE_THIN;
        source.event = scannerEvent;

        Event event = new Event(source, 1);
        LogTask logTask = new LogTask(1, session, event, EventType.ON_DEVICE_BARCODE_CREATE, session.getTag(), false);
        MainExecutor.INSTANCE.execute(logTask);
    }

    @Override
    public final ChannelInfo[] getFeatures() {
        // Thick mode returns the shared thickFeatures array itself; thin mode builds a one-element
        // array on each call.
        return this.thickModel ? ModuleFeatures.thickFeatures : new ChannelInfo[]{ModuleFeatures.thinFeature};
    }

    @Override
    public final synchronized void close() {
        super.close();
    }

    /**
     * The closed check and the queuing share this object's monitor with close, so close cannot run
     * between the check and the enqueue.
     */
    public final CancellationSubscriptionState detect(InputImage inputImage) {
        CancellationSubscriptionState task;
        synchronized (this) {
            if (this.closed.get()) {
                // A closed detector fails with code 14, the same code the engine logs as
                // MODEL_NOT_DOWNLOADED.
                task = CoreUtils.failedTask(new MlKitException("This detector is already closed!", 14));
            } else if (inputImage.width < 32 || inputImage.height < 32) {
                task = CoreUtils.failedTask(new MlKitException("InputImage width and height should be at least 32!", 3));

            } else {
                task = this.detector.runOnQueue(this.executor, new RemoveAttachmentEmitCont(this, inputImage), (MultiHandler) this.taskQueue.token);
            }
        }
        // The listener is attached outside the lock. It runs on the default executor and passes
        // the outcome through a continuation that knows the image's width and height.
        WorkQueue continuation = new WorkQueue(this, inputImage.width, inputImage.height);
        SwitchingExecutor callbackExecutor = ApiInterceptorBundle.defaultExecutor;
        CancellationSubscriptionState result = new CancellationSubscriptionState();
        task.listeners.add(new CancellationReasonContinuation(callbackExecutor, continuation, result));
        task.flushListeners();
        return result;
    }
}
