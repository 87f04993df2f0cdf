/*
 * Sends one queued event log to a sink as a background job and watches for bursts of logs. doWork
 * decodes the params from input data and retries when sending throws. On success it records the
 * log in a mutex-guarded list shared by all workers. When 60 successful sends fall within 10
 * seconds, it reports one exception through the analytics router and empties the list.
 * WorkerFactory builds each worker with its dependencies.
 */
package cz.pridador.base.log.event.util

import analytics.AnalyticsNavigationRouter
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import cz.pridador.base.api.log.event.api.model.EventLogParams
import java.util.LinkedList
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import logging.ErrorLogger
import app.eventlog.EventLogSink

class EventLogWorker(
    context: Context,
    params: WorkerParameters,
    private val eventLogRepository: EventLogSink,
    private val analyticsRouter: AnalyticsNavigationRouter,
    private val json: Json,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // runAttemptCount starts at 0, so at most five runs send, and the sixth fails without
        // trying.
        if (runAttemptCount >= 5) return Result.failure()

        // Input data must hold the params JSON under KEY_EVENT_LOG_PARAMS.
        val paramsJson = inputData.getString(KEY_EVENT_LOG_PARAMS) as String
        val eventLogParams: EventLogParams = json.decodeFromString(paramsJson)

        val sendResult = runCatching { eventLogRepository.sendEventLog(eventLogParams) }
        // A thrown send is logged and retried, and each retry counts toward the limit above.
        if (!sendResult.isSuccess) {
            if (sendResult.exceptionOrNull() != null) {
                ErrorLogger.instance.logFailure()
            }
            return Result.retry()
        }

        // The list and mutex live in the companion, so concurrent workers in one process share a
        // single burst window.
        mutex.withLock {
            recentLogs.addFirst(EventLog(eventLogParams.errorType, System.currentTimeMillis()))
            // The list is kept newest first and capped at 60, so first minus last spans the 60
            // latest sends. For example, times 0 and 9,500 ms give 9,500 ≤ 10,000, which triggers
            // a report.
            while (recentLogs.size > MAX_LOGS_COUNT) recentLogs.removeLast()

            // Report when MAX_LOGS_COUNT logs arrived within MAX_LOGS_COUNT_TIMEOUT_MILLIS
            if (recentLogs.size >= MAX_LOGS_COUNT &&
                recentLogs.first.timeInMillis - recentLogs.last.timeInMillis <= MAX_LOGS_COUNT_TIMEOUT_MILLIS
            ) {
                val logsMessage = recentLogs.map {
                    "${it.timeInMillis}: ${it.errorType?.value ?: "Missing ErrorType"}\n"
                }
                val errorMessage = "Too much event logs in very short time.\nLogs: $logsMessage"
                analyticsRouter.recordException(Exception(errorMessage))
                // Clearing means the next report needs 60 fresh sends.
                recentLogs.clear()
            }
        }
        return Result.success()
    }

    class WorkerFactory(
        private val eventLogRepository: EventLogSink,
        private val analyticsRouter: AnalyticsNavigationRouter,
        private val json: Json,
    ) : workers.WorkerFactory {

        override fun createWorker(appContext: Context, params: WorkerParameters): ListenableWorker {
            return EventLogWorker(appContext, params,
                eventLogRepository, analyticsRouter, json)
        }
    }

    data class EventLog(
        var errorType: cz.pridador.base.api.log.event.api.model.EventLogParams.ErrorType?,
        val timeInMillis: Long,
    )

    companion object {
        const val KEY_EVENT_LOG_PARAMS = "EventLogParams"
        private const val MAX_LOGS_COUNT = 60
        private const val MAX_LOGS_COUNT_TIMEOUT_MILLIS = 10_000L
        private val mutex = Mutex()
        private val recentLogs = LinkedList<EventLog>()
    }
}
