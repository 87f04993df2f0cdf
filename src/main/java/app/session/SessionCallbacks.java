package app.session;

import com.microsoft.clarity.SessionStartedCallback;

/**
 * Invokes a session-started callback with an untyped argument.
 */
public abstract class SessionCallbacks {

    /**
     * The argument is cast to String before the call, so any non-null object of another type
     * throws ClassCastException; a null argument is passed through as null.
     */
    public static Object invokeCallback(SessionStartedCallback callback, Object obj) {
        return callback.invoke((String)obj);
    }
}
