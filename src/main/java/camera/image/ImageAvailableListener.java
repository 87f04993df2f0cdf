/*
 * Bridges ImageReader callbacks to an ImageReaderOutput. On each available image it schedules a
 * task on the given executor that carries the output and the state listener, unless the output has
 * been stopped.
 */
package camera.image;

import android.media.ImageReader;

import app.camera.ImageReaderOutput;
import app.tasks.TaskRunnable;

import capture.CaptureStateListener;

import java.util.concurrent.Executor;

public final class ImageAvailableListener implements ImageReader.OnImageAvailableListener {
    public final ImageReaderOutput handler;
    public final Executor executor;
    public final CaptureStateListener callback;

    public ImageAvailableListener(ImageReaderOutput handler, Executor executor, CaptureStateListener callback) {
        this.handler = handler;
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final void onImageAvailable(ImageReader reader) {
        final ImageReaderOutput output = this.handler;
        final Executor runner = this.executor;
        final CaptureStateListener listener = this.callback;
        // The stopped check and the submission both happen under output.lock, so code that sets
        // stopped under the same lock cannot race with a task being queued after the stop. Only
        // the submission is locked, not the task's run.
        synchronized (output.lock) {
            if (!output.stopped) {
                runner.execute(new TaskRunnable(output, 10, listener));
            }
        }
    }
}
