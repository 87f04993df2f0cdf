/*
 * Serves as the work run once the model resource has loaded; call only reads
 * MobileVisionBase.LOGGER and returns null.
 */
package vision.detector;

import java.util.concurrent.Callable;

import camera.pipeline.SessionHolder;

public final class PreloadCallable implements Callable {
    public static final PreloadCallable INSTANCE = new PreloadCallable();

    @Override // java.util.concurrent.Callable
    public final Object call() {
        SessionHolder sessionHolder = MobileVisionBase.LOGGER;
        return null;
    }
}
