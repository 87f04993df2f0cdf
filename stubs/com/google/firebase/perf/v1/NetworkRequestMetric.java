// Stand-in for Firebase Performance Monitoring (timing reports sent to an outside service; the registry does not serve it).
// A timed network request as it would be reported; it carries nothing here.
package com.google.firebase.perf.v1;

public final class NetworkRequestMetric {
    private NetworkRequestMetric() {}

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        Builder() {}

        public NetworkRequestMetric build() {
            return new NetworkRequestMetric();
        }
    }
}
