/*
 * Builds event log workers. Each createWorker call wraps the injected sink, crash tracker and
 * queued-log persistence in an EventLogRateLimiter and passes it, with the shared Json, to an
 * EventLogWorker.
 */
package app.eventlog2

import android.content.Context
import androidx.work.WorkerParameters
import app.diagnostics.CrashlyticsTracker
import app.eventlog.EventLogSink
import app.settings4.Callback
import app.worker.factory.WorkerCreator
import cz.pridador.base.lib.log.event.util.EventLogWorker
import kotlinx.serialization.json.Json

class EventLogWorkerFactory (
    private val eventLogRepository: EventLogSink,
    private val crashlyticsRouter: CrashlyticsTracker,
    private val queuedLogsPrefsPersistence: Callback,
    private val json: Json,
) : WorkerCreator  {

    /**
     * A new rate limiter is created for every worker, so limiter instances are never shared
     * between workers, while the persistence, sink and tracker instances are.
     */
    override fun createWorker(appContext: Context, params: WorkerParameters) =
        EventLogWorker(
            context = appContext,
            params = params,
            eventLogWork = EventLogRateLimiter(
                eventLogRepository = eventLogRepository,
                crashlyticsRouter = crashlyticsRouter,
                queuedLogsPrefsPersistence = queuedLogsPrefsPersistence
            ),
            json = json
        )
}
