/*
 * Wraps an Android Handler as a ScheduledExecutorService through CameraX, so submitted tasks are
 * posted to that Handler.
 */
package app.util;

import android.os.Handler;

import java.util.concurrent.ScheduledExecutorService;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;

public abstract class HandlerExecutors {

    public static ScheduledExecutorService createHandlerExecutor(final Handler handler) {
        return CameraXExecutors.newHandlerExecutor(handler);
    }
}
