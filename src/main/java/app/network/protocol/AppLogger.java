/*
 * Process-wide logger whose level methods do anything only after enabled is set to true; it starts
 * false. getInstance creates one instance lazily with double-checked locking. The constructor
 * fetches the shared LogWrapper from Firebase Performance, creating it under a lock on that class
 * if none exists yet. When enabled, each level method formats its message with Locale.ENGLISH and
 * then calls getClass on the delegate.
 */
package app.network.protocol;

import java.util.Locale;

public final class AppLogger {
    /**
     * volatile lets the unlocked first check in getInstance see a fully constructed object once
     * another thread has assigned it.
     */
    public static volatile AppLogger instance;
    public boolean enabled = false;
    public final com.google.firebase.perf.logging.LogWrapper delegate;

    public AppLogger() {
        com.google.firebase.perf.logging.LogWrapper support;
        synchronized (com.google.firebase.perf.logging.LogWrapper.class) {
            if (com.google.firebase.perf.logging.LogWrapper.instance == null) {
                com.google.firebase.perf.logging.LogWrapper.instance = new com.google.firebase.perf.logging.LogWrapper(0);
            }
            support = com.google.firebase.perf.logging.LogWrapper.instance;
        }
        this.delegate = support;
    }

    public static AppLogger getInstance() {
        if (instance == null) {
            synchronized (AppLogger.class) {
                if (instance == null) {
                    instance = new AppLogger();
                }
            }
        }

        return instance;
    }

    public final void flush() {
        if (this.enabled) {
            this.delegate.getClass();
        }

    }

    public final void debug(String format, Object... args) {
        if (this.enabled) {
            // With enabled true, a format string that does not match args throws
            // IllegalFormatException here; with it false, nothing is formatted or checked.
            String.format(Locale.ENGLISH, format, args);
            this.delegate.getClass();
        }

    }

    public final void info(String format, Object... args) {
        if (this.enabled) {
            String.format(Locale.ENGLISH, format, args);
            this.delegate.getClass();
        }

    }

    public final void warning(String format, Object... args) {
        if (this.enabled) {
            String.format(Locale.ENGLISH, format, args);
            this.delegate.getClass();
        }

    }

    public final void clear() {
        if (this.enabled) {
            this.delegate.getClass();
        }

    }

    public final void error(String format, Object... args) {
        if (this.enabled) {
            String.format(Locale.ENGLISH, format, args);
            this.delegate.getClass();
        }

    }
}
