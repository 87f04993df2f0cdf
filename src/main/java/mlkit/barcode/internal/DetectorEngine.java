/*
 * Runs barcode detection through a delegate backend and records each outcome. runOnQueue schedules
 * work on a shared task queue once callers have registered, and returns a cancellable task. detect
 * serialises calls with the engine's monitor, times them and passes the outcome to logDetection.
 * logDetection turns the results into three records: a detailed session event, a summary posted to
 * the main executor, and at most one telemetry request every 30 minutes. The static firstDetection
 * flag is shared by every engine in the process.
 */
package mlkit.barcode.internal;

import android.os.SystemClock;

import attachments.AttachmentSelectedContinuation;

import com.google.android.gms.internal.measurement.k4_2;
import com.google.mlkit.common.MlKitException;

import app.coroutine.ViewModelLoaderFactory;

import vision.detector.StreamingFormatChecker;

import app.handlers.MultiHandler;

import app.vision3.InputImage;

import auth.internal.parcels.ItemListRecord;
import auth.internal.parcels.ObjectUtils;
import auth.internal.parcels.SessionRecord;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import logging.BarcodeData;
import logging.BarcodeFormat;
import logging.BarcodeInfo;
import logging.BarcodeValueType;
import logging.ButtonStyle;
import app.ui2.DelayedRunnable;
import app.ui2.DetectorOptions;
import logging.EventType;
import logging.Identifier;
import app.ui2.LongBitSet;
import logging.Session;

import app.layout4.PointBounds;

import pool.NodePool;

import queue.AnonymousOrderDetailContinuation;

import app.lifecycle5.IntKey;

import sdk.AnalyticsModule;
import sdk.MainExecutor;
import sdk.OnFinishCancelledContinuation;

import tasks.CancellationSubscriptionState;
import tasks.CostEstimateEmitContinuation;

import telemetry.client.ClientTelemetryClient;

import app.ui.wrapper.MultiTypeWrapper;

public final class DetectorEngine {
    /**
     * Starts true and is cleared only after a detect call succeeds, so every failure before the
     * first success is logged as a first detection.
     */
    public static boolean firstDetection = true;
    public final IntKey options;
    /**
     * runOnQueue requires this counter to be above zero, so callers must have raised it before
     * scheduling work.
     */
    public final AtomicInteger activeCount = new AtomicInteger(0);
    public final AtomicBoolean isClosed = new AtomicBoolean(false);
    public final BarcodeDetectorDelegate engine;
    public final Session logger;
    public final StreamingFormatChecker requestTracker = new StreamingFormatChecker();
    public final k4_2 metricsLogger;
    public final AnonymousOrderDetailContinuation taskQueue = new AnonymousOrderDetailContinuation(2);
    public boolean usesLegacyModel;

    /**
     * The context must not be null; the metrics logger is built from its application context.
     */
    public DetectorEngine(AnalyticsModule module, IntKey options, BarcodeDetectorDelegate detector, Session session) {
        ObjectUtils.checkNotNullWithMessage(module, "MlKitContext can not be null");
        this.options = options;
        this.engine = detector;
        this.logger = session;
        this.metricsLogger = new k4_2(module.getApplicationContext(), 14);
    }

    /**
     * Returns a task that is already canceled, without queuing anything, if the cancellation token
     * in multiHandler has completed. Otherwise it wraps callable and a completion continuation
     * around a new source and enqueues both on taskQueue. The caller gets the source's task.
     */
    public final CancellationSubscriptionState runOnQueue(Executor executor, Callable callable, MultiHandler multiHandler) {
        ObjectUtils.checkState(activeCount.get() > 0);
        if (((CancellationSubscriptionState) multiHandler.delegate).isComplete()) {
            CancellationSubscriptionState canceled = new CancellationSubscriptionState();
            canceled.markCanceled();
            return canceled;
        }
        NodePool pool = new NodePool(6);
        CostEstimateEmitContinuation source = new CostEstimateEmitContinuation((MultiHandler) pool.handler);
        OnFinishCancelledContinuation onFinish = new OnFinishCancelledContinuation(executor, multiHandler, pool, source);
        AttachmentSelectedContinuation work = new AttachmentSelectedContinuation(this, multiHandler, pool, callable, source);
        taskQueue.enqueue(work, onFinish);
        return source.task;
    }

    /**
     * The synchronized block means only one detection runs on this engine at a time. checkFrame
     * runs before the delegate is called.
     */
    public final List detect(InputImage inputImage) throws MlKitException {
        List arrayList;
        synchronized (this) {
            StreamingFormatChecker tracker = this.requestTracker;
            long startMs = SystemClock.elapsedRealtime();
            tracker.checkFrame(inputImage);
            try {
                arrayList = this.engine.detect(inputImage);
                // Logging happens before firstDetection is cleared, so the first successful event
                // still reports true.
                logDetection(Identifier.NO_ERROR, startMs, inputImage, arrayList);
                firstDetection = false;
            } catch (MlKitException e) {
                // Error code 14 is logged as MODEL_NOT_DOWNLOADED and any other code as
                // UNKNOWN_ERROR. The exception is rethrown after logging. Unchecked exceptions
                // skip this block and are not logged.
                logDetection(e.a == 14 ? Identifier.MODEL_NOT_DOWNLOADED : Identifier.UNKNOWN_ERROR, startMs, inputImage, null);
                throw e;
            }
        }
        return arrayList;
    }

    /**
     * With barcodes null, which is the error path, both lists stay empty. Each barcode adds one
     * format and one value type, so duplicates are kept and the two lists line up by index.
     */
    public final void logDetection(Identifier errorCode, long startMs, InputImage image, List barcodes) {
        ButtonStyle formatsButtons = new ButtonStyle();
        ButtonStyle typeButtons = new ButtonStyle();
        if (barcodes != null) {
            for (Object item : barcodes) {
                PointBounds result = (PointBounds) item;
                int formatValue = result.source.getFormat();
                // Zero or anything above 4096 is turned into -1, which maps to FORMAT_UNKNOWN. A
                // value in range that has no entry, such as 3, also ends up FORMAT_UNKNOWN through
                // the null check below.
                if (formatValue > 4096 || formatValue == 0) {
                    formatValue = -1;
                }
                BarcodeFormat format = (BarcodeFormat) BarcodeHelper.formatsByValue.get(formatValue);
                if (format == null) {
                    format = BarcodeFormat.FORMAT_UNKNOWN;
                }
                formatsButtons.add(format);
                MultiTypeWrapper barcode = result.source;
                int typeValue;
                // Barcodes of wrapper type 28 keep their value type in a BarcodeData target, and
                // every other type keeps it in a BarcodeInfo.
                switch (barcode.type) {
                    case 28:
                        typeValue = ((BarcodeData) barcode.target).valueType;
                        break;
                    default:
                        typeValue = ((BarcodeInfo) barcode.target).valueType;
                        break;
                }
                BarcodeValueType valueType = (BarcodeValueType) BarcodeHelper.typesByValue.get(typeValue);
                if (valueType == null) {
                    valueType = BarcodeValueType.TYPE_UNKNOWN;
                }
                typeButtons.add(valueType);
            }
        }

        // The duration runs to this point, so it includes the time spent mapping results, not just
        // the delegate call.
        long durationMs = SystemClock.elapsedRealtime() - startMs;
        DetectionLogEvent event = new DetectionLogEvent(this, durationMs, errorCode, formatsButtons, typeButtons, image);
        logger.log(event, EventType.ON_DEVICE_BARCODE_DETECT);

        ViewModelLoaderFactory eventBuilder = new ViewModelLoaderFactory(8);
        eventBuilder.primary = errorCode;
        eventBuilder.secondary = Boolean.valueOf(firstDetection);
        eventBuilder.tertiary = BarcodeHelper.createOptions(options);
        eventBuilder.quaternary = formatsButtons.build();
        eventBuilder.quinary = typeButtons.build();
        DetectorOptions detectorOptions = new DetectorOptions(eventBuilder);
        MultiTypeWrapper wrapper = new MultiTypeWrapper(27, this);

        // The summary event is posted to the main executor rather than logged on the detecting
        // thread.
        MainExecutor.INSTANCE.execute(new DelayedRunnable(logger, detectorOptions, durationMs, wrapper));

        long currentTimeMillis = System.currentTimeMillis();
        // The telemetry start time is worked back from wall-clock now and the measured duration:
        // now 1000 with a 40 ms duration gives a start of 960.
        long eventStartMillis = currentTimeMillis - durationMs;
        boolean usesLegacyModel = this.usesLegacyModel;
        k4_2 metricsLogger = this.metricsLogger;

        // usesLegacyModel chooses which of the two method keys the telemetry record carries.
        int methodKey = true != usesLegacyModel ? 24301 : 24302;
        int statusCode = errorCode.code;

        synchronized (metricsLogger) {
            AtomicLong atomicLong = (AtomicLong) metricsLogger.c;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // telemetry is sent at most once every 30 minutes
            if (!(atomicLong.get() == -1 || elapsedRealtime - ((AtomicLong) metricsLogger.c).get() > TimeUnit.MINUTES.toMillis(30L))) {
                return;
            }
            ClientTelemetryClient clientTelemetryClient = (ClientTelemetryClient) metricsLogger.b;
            List list = Arrays.asList(new SessionRecord[]{new SessionRecord(methodKey, statusCode, 0, eventStartMillis, currentTimeMillis, null, null, 0, -1)});
            ItemListRecord telemetryData = new ItemListRecord(0, list);
            clientTelemetryClient.sendTelemetryRequest(telemetryData).addListener(new LongBitSet(metricsLogger, elapsedRealtime, 0));
        }
    }
}
