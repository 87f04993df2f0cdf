/*
 * Singleton predicate over event log entries; the entry is never read, so the result cannot vary.
 */
package app.eventlog2

import app.eventlog.EventLogEntry

// Accepts every request.
internal object ProcessRequestFunction : Function1<EventLogEntry, Boolean> {
    override fun invoke(it: EventLogEntry): Boolean {
        return true
    }
}
