// Stand-in for Firebase Performance Monitoring (the registry does not serve it): the writer behind its logger
// (app.network.protocol.AppLogger), which the logger creates once and keeps; nothing is logged, so it holds nothing.
package com.google.firebase.perf.logging;

public class LogWrapper {
    /** The one writer, made on first use by the logger. */
    public static LogWrapper instance;

    public LogWrapper(int kind) {
    }
}
