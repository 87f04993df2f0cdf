// Stand-in for Firebase Performance Monitoring (timing reports sent to an outside service; the registry does not serve it).
// Its gauge (CPU and memory) collector: nothing is collected or sent.
package com.google.firebase.perf.session.gauges;

public final class GaugeManager {
    private static final GaugeManager INSTANCE = new GaugeManager();

    private GaugeManager() {}

    public static GaugeManager getInstance() {
        return INSTANCE;
    }

    /** Sends the gauges of a session; nothing was collected, so nothing is sent. */
    public static void a(GaugeManager manager, String sessionId, Object processState) {
    }

    /** Supplies a collector for the lazy holder; the stand-in collects nothing and supplies none. */
    public static Object b() {
        return null;
    }

    /** Supplies a collector for the lazy holder; the stand-in collects nothing and supplies none. */
    public static Object c() {
        return null;
    }

    /** Logs the gauge metadata of a session; nothing is sent. */
    public static void d(GaugeManager manager, String sessionId, Object processState) {
    }
}
