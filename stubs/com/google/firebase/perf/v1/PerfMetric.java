// Stand-in for Firebase Performance Monitoring (timing reports sent to an outside service; the registry does not serve it).
// The envelope of one report (a trace, a network request or a gauge batch); nothing is sent, so it keeps nothing.
package com.google.firebase.perf.v1;

public final class PerfMetric {
    private PerfMetric() {}

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        Builder() {}

        public Builder setTraceMetric(TraceMetric value) {
            return this;
        }

        public Builder setNetworkRequestMetric(NetworkRequestMetric value) {
            return this;
        }

        public Builder setGaugeMetric(GaugeMetric value) {
            return this;
        }

        public PerfMetric build() {
            return new PerfMetric();
        }
    }
}
