/*
 * Builds a warning event log saying the log limit was extended, and pairs the fixed key
 * "EventLogParams" with that log's JSON encoding. The exception supplies the stack trace, and the
 * given params supply the error type, message and trimmed stack trace quoted in the text.
 */
package app.eventlog2

import cz.pridador.base.api.log.event.api.model.EventLogParams
import kotlinx.serialization.json.Json

object EventLogHelper {

    fun buildLimitExtendedLog(
        bundle: app.eventlog.EventLogHelper,
        exception: IllegalStateException,
        eventLogParams: EventLogParams,
    ): Pair<String, String> {
        val params = EventLogParams(EventLogParams.Severity.WARNING)
            .errorType(
                EventLogParams.ErrorType.GENERAL_EVENT_LOG_HELPER_FAILURE,
            )
            .stackTrace(exception)
        val errorType = eventLogParams.errorType
        val clientMessage = eventLogParams.clientMessage
        val stackTrace = eventLogParams.stackTrace
        // Keeps only the first 50 characters; a null stack trace stays null and is printed as
        // "null".
        val s = stackTrace?.take(50)
        val event = params.clientMessage(
            "Log limit extended!\nError: $errorType, Message: $clientMessage\nStacktrace (first 50 chars): $s",
        )
        val serializer = EventLogParams.serializer()
        val s1 = Json.encodeToString(serializer, event)
        return Pair(
            "EventLogParams",
            s1,
        )
    }
}
