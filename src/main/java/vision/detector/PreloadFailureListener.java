/*
 * Handles a failed model preload by logging a fixed message under the MobileVisionBase logger,
 * only when its tag is loggable at priority 6 (Log.ERROR); the exception itself is not logged.
 */
package vision.detector;

import android.util.Log;

import camera.pipeline.SessionHolder;

import tasks.FailureListener;

public final class PreloadFailureListener implements FailureListener {
    public static final PreloadFailureListener INSTANCE = new PreloadFailureListener();

    @Override
    public final void onFailure(Exception exc) {
        SessionHolder sessionHolder = MobileVisionBase.LOGGER;
        if (Log.isLoggable((String) sessionHolder.primary, 6)) {
            sessionHolder.log("Error preloading model resource");
        }
    }
}
