package app.eventlog

import cz.pridador.base.api.log.event.api.model.EventLogParams

/**
 * Sends event logs (errors and warnings) with an optional throwable.
 */
interface EventLogHelper {

    fun log(params: EventLogParams, throwable: Throwable? = null)

    fun logError(params: EventLogParams, throwable: Throwable? = null)

    /** Logs [params] as an event, with the [throwable] that caused it. */
    fun logEvent(params: EventLogParams, throwable: Throwable? = null) {
        log(params, throwable)
    }

    /** Logs an event of [severity] and [errorType] whose stack trace is taken from [exception]. */
    fun log(severity: EventLogParams.Severity, errorType: EventLogParams.ErrorType?, exception: Throwable?) {
        log(
            EventLogParams(severity)
                .errorType(errorType)
                .stackTrace(exception),
            exception,
        )
    }

    /** Logs an error of [severity] and [errorType] whose stack trace is taken from [exception]. */
    fun logError(severity: EventLogParams.Severity, errorType: EventLogParams.ErrorType?, exception: Throwable?) {
        logError(
            EventLogParams(severity)
                .errorType(errorType)
                .stackTrace(exception),
            exception,
        )
    }

    /** Logs a server failure: its [errorCode], the server's [msg] and the [stackTrace] text. */
    fun log(
        severity: EventLogParams.Severity,
        errorCode: Int,
        type: EventLogParams.ErrorType?,
        msg: String?,
        stackTrace: String?,
    ) {
        log(
            EventLogParams(severity)
                .errorType(type)
                .errorCode(errorCode)
                .serverMessage(msg)
                .stackTrace(stackTrace),
        )
    }
}
