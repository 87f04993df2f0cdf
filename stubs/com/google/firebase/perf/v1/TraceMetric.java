// Stand-in for Firebase Performance Monitoring (timing reports sent to an outside service; the registry does not serve it).
// A finished trace as it would be reported; it carries nothing here.
package com.google.firebase.perf.v1;

public final class TraceMetric {
    private TraceMetric() {}

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        Builder() {}

        public TraceMetric build() {
            return new TraceMetric();
        }
    }
}
