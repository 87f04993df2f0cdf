/*
 * Enum with three telemetry target constants, in declaration order.
 */
package app.telemetry;

public enum TelemetryTarget {
    CRASHLYTICS,
    PERFORMANCE,
    MATT_SAYS_HI
}
