/*
 * Counts frames of format -1 against SystemClock.elapsedRealtime, which keeps ticking in deep
 * sleep and ignores wall-clock changes; the timestamp window and lastWarningTime are the only
 * state kept across calls.
 */
package vision.detector;

import android.os.SystemClock;
import android.util.Log;

import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

import app.vision3.FrameImage;

import auth.internal.parcels.ObjectUtils;

import camera.pipeline.SessionHolder;

public final class StreamingFormatChecker {
    public static final SessionHolder LOGGER = new SessionHolder("StreamingFormatChecker", "");
    /**
     * Holds at most five timestamps, oldest first.
     */
    public final LinkedList frameTimestamps = new LinkedList<>();
    /**
     * -1 means no warning has been logged yet.
     */
    public long lastWarningTime = -1;

    // Warns, at most once every five seconds, when five frames of format -1 arrive within five seconds.
    public final void checkFrame(FrameImage inputImage) {
        if (inputImage.format != -1) {
            return;
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Long valueOf = Long.valueOf(elapsedRealtime);
        LinkedList linkedList = this.frameTimestamps;
        linkedList.add(valueOf);
        // Dropping the oldest keeps only the last five flagged frames.
        if (linkedList.size() > 5) {
            linkedList.removeFirst();
        }
        if (linkedList.size() == 5) {
            Long l = (Long) linkedList.peekFirst();
            ObjectUtils.checkNotNull(l);
            // With timestamps 1000, 2000, 3000, 4000 and 5500 ms the span is 4500, so the check
            // goes on; with 6000 last the span is 5000 and it returns.
            if (elapsedRealtime - l.longValue() >= 5000) {
                return;
            }
            long j = this.lastWarningTime;
            if (j == -1 || elapsedRealtime - j >= TimeUnit.SECONDS.toMillis(5L)) {
                this.lastWarningTime = elapsedRealtime;
                SessionHolder sessionHolder = LOGGER;
                // Priority 5 is Log.WARN.
                if (Log.isLoggable((String) sessionHolder.primary, 5)) {
                    sessionHolder.log("ML Kit has detected that you seem to pass camera frames to the detector as a Bitmap object. This is inefficient. Please use YUV_420_888 format for camera2 API or NV21 format for (legacy) camera API and directly pass down the byte array to ML Kit.");
                }
            }
        }
    }
}
