/*
 * Lists three cases: a UTC offset, a time zone, or neither one set.
 */
package app.timezone;

public enum TimeOffsetCase {
    UTC_OFFSET,
    TIME_ZONE,
    TIMEOFFSET_NOT_SET
}
