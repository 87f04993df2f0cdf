// Stand-in for Firebase Performance Monitoring (timing reports sent to an outside service; the registry does not serve it).
// One CPU reading (when, and the system and user CPU time); nothing is sent, so it keeps nothing.
package com.google.firebase.perf.v1;

public final class CpuMetricReading {
    private CpuMetricReading() {}

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        Builder() {}

        public Builder setClientTimeUs(long value) {
            return this;
        }

        public Builder setSystemTimeUs(long value) {
            return this;
        }

        public Builder setUserTimeUs(long value) {
            return this;
        }

        public CpuMetricReading build() {
            return new CpuMetricReading();
        }
    }
}
