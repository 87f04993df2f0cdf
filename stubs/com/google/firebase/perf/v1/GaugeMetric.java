// Stand-in for Firebase Performance Monitoring (timing reports sent to an outside service; the registry does not serve it).
// A batch of gauge readings as it would be reported; it carries nothing here.
package com.google.firebase.perf.v1;

public final class GaugeMetric {
    private GaugeMetric() {}

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        Builder() {}

        public GaugeMetric build() {
            return new GaugeMetric();
        }
    }
}
