package app.network.intercept

import cz.pridador.base.api.log.event.api.model.EventLogParams
import app.eventlog.EventLogHelper
import kotlinx.coroutines.delay

/**
 * [TimeoutWarningAction] logs a warning once an operation has been running
 * longer than the timeout chosen by [mode].
 */
class TimeoutWarningAction(
    val eventLogHelper: EventLogHelper,
    val mode: Int
) {

    suspend fun awaitAndWarn() {
        // Modes 0 and 2 wait five minutes, mode 1 fifteen seconds, any other value one minute.
        delay(
            when (mode) {
                0 -> 300000L
                1 -> 15000L
                2 -> 300000L
                else -> 60000L
            }
        )
        // Logs only if the wait finishes; cancelling the coroutine first skips the warning.
        eventLogHelper.log(
            severity = EventLogParams.Severity.WARNING,
            errorType = EventLogParams.ErrorType.GENERAL_BLOCKING_TIMEOUT_WARNING,
            exception = Exception(Exception("Operation is running for too long!"))
        )
    }

}
