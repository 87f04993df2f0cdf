/*
 * Runnable that, when run, assembles a preview use case and a barcode-analysis use case and binds
 * both, with a camera selection, to a lifecycle owner. run configures everything first, wires a
 * BarcodeFrameAnalyzer that reports through the stored callbacks, and only then waits on
 * cameraFuture for the provider. Earlier bindings are cleared before binding; a failing bind is
 * reported through onFailure, while any other throwable during setup or the wait escapes run
 * unwrapped.
 */
package app.vision;

import android.util.Size;

import androidx.lifecycle.LifecycleOwner;

import app.tasks.PreviewHostView;

import cache.InstanceCache;

import camera.AnalyzerWrapper;
import camera.CameraSelection;
import camera.FrameAnalyzerHolder;
import camera.ImageAnalysisUseCase;
import camera.PreviewUseCase;

import camerabuilder.UseCaseBuilder;

import cameraconfig.ImageAnalysisConfig;
import cameraconfig.OptionsBundle;
import cameraconfig.OutputConfig;
import cameraconfig.OutputConfigValidator;
import cameraconfig.PreviewConfig;

import androidx.camera.core.CameraProvider;

import components.ComponentRegistry;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import futures.AsyncFuture;

import java.util.LinkedHashSet;
import java.util.concurrent.Executor;

import logging.LoggerFactory;

import scanconfig.ScannerOptions;

import scanner.ScannerClient;
import scanner.ScannerComponent;
import scanner.ScannerFactory;
import scanner.ScannerTask;

import scanning.BarcodeFrameAnalyzer;

// This class represents the runnable that binds use cases to the camera once the provider is ready.
public final class CameraBinder implements Runnable {
    /**
     * Read only after both use cases are built, so all setup work is done even if the future then
     * fails.
     */
    public final AsyncFuture cameraFuture;
    public final LifecycleOwner lifecycleOwner;
    /**
     * Called only when bindToLifecycle throws an Exception; failures earlier in run never reach
     * it.
     */
    public final Function0 onFailure;
    public final PreviewHostView previewView;
    /**
     * Passed into ScannerOptions, which is also the key for the scanner task cache.
     */
    public final int rotation;
    /**
     * Runs the frame analyzer only; the preview surface uses PreviewUseCase's default executor
     * instead.
     */
    public final Executor executor;
    public final Function1 onBarcodeScanned;
    public final Function1 onScanError;
    public final Function0 onStart;
    public final Function0 onStop;

    public CameraBinder(AsyncFuture cameraFuture, LifecycleOwner lifecycleOwner, Function0 onFailure,
            PreviewHostView previewView, int rotation, Executor executor, Function1 onBarcodeScanned,
            Function1 onScanError, Function0 onStart, Function0 onStop) {
        this.cameraFuture = cameraFuture;
        this.lifecycleOwner = lifecycleOwner;
        this.onFailure = onFailure;
        this.previewView = previewView;
        this.rotation = rotation;
        this.executor = executor;
        this.onBarcodeScanned = onBarcodeScanned;
        this.onScanError = onScanError;
        this.onStart = onStart;
        this.onStop = onStop;
    }

    @Override
    public final void run() {
        try {
            // Starts empty and nothing is added before binding.
            LinkedHashSet cameraFilters = new LinkedHashSet<>();
            CameraSelection cameraSelection = new CameraSelection(cameraFilters);
            UseCaseBuilder previewBuilder = new UseCaseBuilder(4);
            PreviewConfig previewConfig = new PreviewConfig(OptionsBundle.from(previewBuilder.options));
            // Validation comes before the use case is built from the config; any throwable from it
            // leaves run through the outer catch.
            OutputConfigValidator.validate(previewConfig);
            PreviewUseCase preview = new PreviewUseCase(previewConfig);
            preview.surfaceProviderExecutor = PreviewUseCase.DEFAULT_SURFACE_PROVIDER_EXECUTOR;
            preview.applySurfaceProvider(this.previewView.getSurfaceProvider());
            UseCaseBuilder analysisBuilder = new UseCaseBuilder(2);
            analysisBuilder.options.insert(ImageAnalysisConfig.BACKPRESSURE_STRATEGY, 0);
            // Target resolution of 1280 by 720 is set for analysis only; the preview builder gets
            // no size.
            Size size = new Size(1280, 720);
            analysisBuilder.options.insert(OutputConfig.TARGET_RESOLUTION, size);
            ImageAnalysisConfig analysisConfig = new ImageAnalysisConfig(OptionsBundle.from(analysisBuilder.options));
            OutputConfigValidator.validate(analysisConfig);
            ImageAnalysisUseCase imageAnalysis = new ImageAnalysisUseCase(analysisConfig);
            ScannerOptions scannerOptions = new ScannerOptions(this.rotation);
            ScannerFactory scannerFactory = (ScannerFactory) ComponentRegistry.getInstance().get(ScannerFactory.class);
            // The task is fetched from the factory's cache with the ScannerOptions instance as
            // key, so the options object decides which cached task is used.
            InstanceCache taskCache = scannerFactory.taskCache;
            ScannerClient scannerClient = new ScannerClient(scannerOptions, (ScannerTask) taskCache.get(scannerOptions),
                    (Executor) scannerFactory.executors.provider.get(), LoggerFactory.create(ScannerComponent.current()));
            BarcodeFrameAnalyzer analyzer = new BarcodeFrameAnalyzer(this.previewView, scannerClient,
                    this.onBarcodeScanned, this.onScanError, this.onStart, this.onStop);
            // Holder, executor and analyzer are updated under analysisLock so code synchronised on
            // the same lock sees them change together. notifyActive runs only while
            // subscribedAnalyzer is still null, i.e. on the first subscription; later runs only
            // replace the executor and analyzer.
            synchronized (imageAnalysis.analysisLock) {
                FrameAnalyzerHolder analyzerHolder = imageAnalysis.analyzerHolder;
                if (analyzerHolder != null) {
                    analyzerHolder.setAnalyzer(this.executor, new AnalyzerWrapper(analyzer));
                }
                if (imageAnalysis.subscribedAnalyzer == null) {
                    imageAnalysis.notifyActive();
                }
                imageAnalysis.subscribedExecutor = this.executor;
                imageAnalysis.subscribedAnalyzer = analyzer;
            }
            // The blocking wait for the provider comes after all configuration, and whatever get
            // throws goes to the outer catch.
            CameraProvider cameraProvider = (CameraProvider) this.cameraFuture.get();
            // Clears earlier bindings first, so a repeated run does not add to what an earlier run
            // bound.
            cameraProvider.cameraRepository.unbindAll();
            try {
                // Bind the use cases to the lifecycle
                cameraProvider.bindToLifecycle(this.lifecycleOwner, cameraSelection, imageAnalysis, preview);
                return;
            } catch (Exception exception) {
                this.onFailure.invoke();
                return;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword is there only because it is declared to
            // return a value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the future unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable object is thrown as is, checked or
        // not, without run declaring it.
        throw (T) thrown;
    }

}
