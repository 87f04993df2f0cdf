// Stand-in for Firebase Performance Monitoring (timing reports sent to an outside service; the registry does not serve it).
// The transport that would send finished traces to the service; the stand-in drops them.
package com.google.firebase.perf.transport;

import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.TraceMetric;

public class TransportManager {
    /** Sends a finished trace; nothing is sent. */
    public void c(TraceMetric trace, ApplicationProcessState state) {
    }

    /** Sends one metric (trace, network request or gauge) of the given process state; nothing is sent. */
    public void syncLog(com.google.firebase.perf.v1.PerfMetric.Builder metric, ApplicationProcessState state) {
    }
}
