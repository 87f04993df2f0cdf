package app.eventlog;

/**
 * Marker type with no members; it adds no behaviour of its own.
 */
public interface EventLogSink {}
