/*
 * Runs a RequestHandler synchronously on a new ShutdownTask and returns the CameraState linked to
 * it, with any failure recorded in the state rather than thrown.
 */
package app.util;

import futures.CameraState;
import futures.DefaultPayload;
import futures.RequestHandler;
import futures.ShutdownTask;

public abstract class RequestRunner {
    public static CameraState runRequest(RequestHandler requestHandler) {
        ShutdownTask shutdownTask = new ShutdownTask();
        shutdownTask.payload = new DefaultPayload();
        CameraState cameraState = new CameraState(shutdownTask);
        // Task and state point to each other before the handler runs.
        shutdownTask.state = cameraState;
        // The tag defaults to the handler's class and is replaced only by a non-null return value.
        shutdownTask.tag = requestHandler.getClass();
        try {
            Object value = requestHandler.handle(shutdownTask);
            if (value != null) {
                shutdownTask.tag = value;
            }
        } catch (Exception e) {
            // The exception is handed to the delegate, and the state is returned anyway.
            cameraState.delegate.setException(e);
        }
        return cameraState;
    }
}
