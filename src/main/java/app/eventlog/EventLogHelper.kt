package app.eventlog

import cz.pridador.base.api.log.event.api.model.EventLogParams

/**
 * Sends event logs (errors and warnings) with an optional throwable.
 */
interface EventLogHelper {

    fun log(params: EventLogParams, throwable: Throwable? = null)

    fun logError(params: EventLogParams, throwable: Throwable? = null)
}
