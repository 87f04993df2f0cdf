// Stand-in for Firebase Performance Monitoring (timing reports sent to an outside service; the registry does not serve it).
// Its session keeper: one shared instance; the step that would start gauge collection for a session does nothing.
package com.google.firebase.perf.session;

import android.content.Context;

public final class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    private SessionManager() {}

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    /** Starts collecting gauges for a session; nothing is collected. */
    public static void b(SessionManager manager, Context context, Object session) {
    }
}
