package app.eventlog

import cz.pridador.base.api.log.event.api.model.EventLogParams

/**
 * Where event logs go: BaseEventLogSender sends them, the rate limiter and the worker factory take one.
 */
interface EventLogSink {
    suspend fun sendEventLog(eventLog: EventLogParams)
}
