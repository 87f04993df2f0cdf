/*
 * Converts upload byte counts into a progress fraction and pushes it onto the owning uploader's
 * requestSemaphore flow.
 */
package app.feedback.upload;

import kotlinx.coroutines.flow.MutableSharedFlow;
import app.channel.Marker;

public final class ProgressUpdater implements Marker {
    public final AttachmentUploader this$0;

    public ProgressUpdater(AttachmentUploader attachmentUploader) {
        this.this$0 = attachmentUploader;
    }

    public final void updateProgress(long bytesSent, Long contentLength) {
        MutableSharedFlow requestSemaphore = this.this$0.requestSemaphore;
        // bytesSent * 100 / length / 100 gives a fraction: for example, 500 of 1000 bytes yields
        // 0.5, and a null length reports 0.
        float progress = contentLength != null ? bytesSent * 100.0F / contentLength.longValue() / 100 : 0.0F;
        // Reported progress is capped at 0.95
        requestSemaphore.tryEmit(Float.valueOf(progress > 0.95 ? 0.95F : progress));
    }
}
