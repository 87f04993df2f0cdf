package app.eventlog2

import android.util.Log
import app.eventlog.EventLogHelper
import cz.pridador.base.api.log.event.api.model.EventLogParams

/**
 * Event log helper that writes the event to the platform log.
 */
class ErrorLogger : EventLogHelper {

    override fun log(params: EventLogParams, throwable: Throwable?) {
        Log.w("EventLog", params.toString(), throwable)
    }

    override fun logError(params: EventLogParams, throwable: Throwable?) {
        Log.e("EventLog", params.toString(), throwable)
    }
}
