// Stand-in for Firebase In-App Messaging (the registry does not serve it): the listener registry. Listeners
// are kept by key, each wrapped in an ExecutorAndListener; no message arrives, so none is ever called.
package com.google.firebase.inappmessaging.internal;

import java.util.HashMap;

public class DeveloperListenerManager {
    /** Registered listeners, each mapped to its wrapper. */
    public final HashMap b = new HashMap();

    /** Wraps one registered listener. */
    public static class ExecutorAndListener {
        /** The listener. */
        public Object a;
    }
}
