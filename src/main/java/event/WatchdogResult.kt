package event

import app.resource.LocalizedText

/**
 * Outcome of a watchdog request: confirmed or failed, each with the server's [message].
 * ViewBririNo shows a confirmed message as the success state and a failed one as an error event.
 */
sealed interface WatchdogResult {
    val message: LocalizedText
}

/** The watchdog was set; [message] is shown as the confirmation. */
data class WatchdogConfirmed(override val message: LocalizedText) : WatchdogResult

/** The watchdog could not be set; [message] is shown as an error. */
data class WatchdogFailed(override val message: LocalizedText) : WatchdogResult
