// Stand-in for Firebase Performance Monitoring (timing reports sent to an outside service; the registry does not serve it).
// The app-start trace: it hands its finished trace to the transport (b), which sends nothing.
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.transport.TransportManager;

public class AppStartTrace {
    public final TransportManager b;

    public AppStartTrace() {
        this(new TransportManager());
    }

    public AppStartTrace(TransportManager transport) {
        this.b = transport;
    }
}
