package cz.pridador.base.lib.log.event.util

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import cz.pridador.base.api.log.event.api.model.EventLogParams
import app.eventlog2.EventLogRateLimiter
import kotlinx.serialization.json.Json
import workresult.toWorkerResult

/**
 * Worker that decodes [EventLogParams] from its input data and hands them to [eventLogWork].
 *
 * @param context The application context
 * @param params WorkManager parameters
 * @param json Serialization format
 * @param eventLogWork Processes the decoded event log parameters
 */
class EventLogWorker(
    context: Context,
    params: WorkerParameters,
    private val json: Json,
    private val eventLogWork: EventLogRateLimiter,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // The "as String" cast throws when the key is missing, so the worker fails rather than
        // sending a null payload.
        val payload = inputData.getString("EventLogParams") as String
        val eventLogParams = json.decodeFromString(EventLogParams.serializer(), payload)
        // runAttemptCount lets the rate limiter decide on retries; its outcome is mapped to a
        // WorkManager Result by toWorkerResult.
        return eventLogWork.processLog(runAttemptCount, eventLogParams).toWorkerResult()
    }
}
