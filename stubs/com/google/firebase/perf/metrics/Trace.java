// Stand-in for Firebase Performance Monitoring (timing reports sent to an outside service; the registry does not serve it).
// A trace keeps its name; its start, stop, counters and attributes would only be reported, so they are dropped.
package com.google.firebase.perf.metrics;

public class Trace {
    /** The trace's name. */
    public final String d;

    public Trace(String name) {
        this.d = name;
    }

    /** Makes a trace with the given name. */
    public static Trace c(String name) {
        return new Trace(name);
    }

    public void start() {
    }

    public void stop() {
    }

    public void putMetric(String name, long value) {
    }

    public void putAttribute(String name, String value) {
    }
}
