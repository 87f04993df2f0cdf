/*
 * Bundles a crash tracker, an event log helper and an optional collection of callbacks; it
 * declares no behaviour.
 */
package app.eventlog2

import app.diagnostics.CrashlyticsTracker
import app.eventlog.EventLogHelper

internal class ErrorLogHandler(
    private val crashlyticsProvider: CrashlyticsTracker,
    private val logHelper: EventLogHelper,
    private val entries: Collection<() -> Unit>?
)
