package camera.image;

import app.camera.usecase.FrameHolder;
import app.tasks.ConfigTask;
import app.util.BackgroundExecutors;

import capture.CaptureFrame;
import capture.CaptureSessionCallback;
import capture.CaptureStateHolder;

import frames.FrameInfo;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.List;

import ui.scale.ScaleState;

/**
 * Capture callback whose behaviour is chosen by kind: 0 feeds frames for analysis, 1 reacts to
 * cancellation, 2 fans out to registered callbacks.
 */
public final class ImageSessionCallback extends CaptureSessionCallback {
    public final int kind;
    public final Object target;

    public ImageSessionCallback(int index, Object target) {
        this.kind = index;
        this.target = target;
    }

    public ImageSessionCallback(ScaleState scaleState) {
        this.kind = 2;
        // Held weakly so this callback does not keep the scale state alive.
        this.target = new WeakReference<>(scaleState);
    }

    @Override
    public void onCompleted(int index, CaptureFrame captureFrame) {
        switch (this.kind) {
            case 0:
                NavigationEmitCont imageAnalysis = (NavigationEmitCont) this.target;
                // Frames are recorded and processed under the lock and dropped once the target is
                // closed.
                synchronized (imageAnalysis.lock) {
                    if (!imageAnalysis.closed) {
                        // Pending frames are keyed by timestamp, so a second frame with the same
                        // timestamp replaces the first.
                        imageAnalysis.pendingFrames.put(captureFrame.getTimestamp(), new FrameHolder(captureFrame));
                        imageAnalysis.process();
                    }
                }
                return;
            case 2:
                // The state may already have been collected, in which case the frame is silently
                // ignored.
                ScaleState scaleState = (ScaleState) ((WeakReference) this.target).get();
                if (scaleState != null) {
                    // Forward the frame to every callback registered on each tracked entry.
                    for (HomepageVisibilityContinuation v : (HashSet<HomepageVisibilityContinuation>) scaleState.entries) {
                        CaptureStateHolder x = v.state;
                        for (CaptureSessionCallback captureStateCallback2 : (List<CaptureSessionCallback>) x.config.callbacks) {
                            // Each callback gets a new frame info tagged with its own config, with
                            // -1 as the extra value.
                            captureStateCallback2.onCompleted(index, new FrameInfo(captureFrame, x.config.tag, -1L));
                        }
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onCancelled(int index) {
        int i = this.kind;
        // Only kind 1 reacts to cancellation, handing it to a background executor; other kinds
        // ignore it.
        if (i == 1) {
            BackgroundExecutors.executor().execute(new ConfigTask(24, this));
        }
    }
}
