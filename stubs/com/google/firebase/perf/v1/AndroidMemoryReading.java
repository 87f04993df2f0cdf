// Stand-in for Firebase Performance Monitoring (timing reports sent to an outside service; the registry does not serve it).
// One memory reading (when, and the Java heap in use); nothing is sent, so it keeps nothing.
package com.google.firebase.perf.v1;

public final class AndroidMemoryReading {
    private AndroidMemoryReading() {}

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        Builder() {}

        public Builder setClientTimeUs(long value) {
            return this;
        }

        public Builder setJavaHeapUsed(int value) {
            return this;
        }

        public AndroidMemoryReading build() {
            return new AndroidMemoryReading();
        }
    }
}
