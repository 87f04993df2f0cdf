package app.util;

import android.os.Handler;

import executors.SharedDispatcher;

public abstract class HandlerExecutors {

    public static SharedDispatcher createHandlerExecutor(final Handler handler) {
        // Each call wraps the given handler in a new SharedDispatcher.
        return new SharedDispatcher(handler);
    }
}
