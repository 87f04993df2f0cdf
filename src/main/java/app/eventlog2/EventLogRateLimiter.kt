/*
 * Filters event logs before they reach the EventLogSink. processLog takes a shared mutex, runs
 * checkRateLimit and then shouldSendLog, and sends the log only if both pass; rate-limited and
 * queued logs both give FAIL, and thrown exceptions give RETRY. enqueueLog appends known noisy
 * logs to a QueuedLogs value held through the Callback, and shouldSendLog later sends that value
 * as one summary log and clears it. The sliding window, the last report time and the mutex live in
 * the companion object, so every instance shares them.
 */
package app.eventlog2

import workresult.WorkResult
import app.diagnostics.CrashlyticsTracker
import app.eventlog.EventLogSink
import app.settings4.Callback
import cz.pridador.base.api.log.event.api.model.EventLogParams
import cz.pridador.base.api.user.common.api.model.AuthorizationException
import cz.pridador.base.lib.log.event.model.data.QueuedLogs
import cz.pridador.base.utils.repository.ApiRepositoryException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.cancellation.CancellationException
import java.util.ArrayList
import kotlin.time.Clock
import kotlin.time.ExperimentalTime

@OptIn(ExperimentalTime::class)
class EventLogRateLimiter(
    val eventLogRepository: EventLogSink,
    val crashlyticsRouter: CrashlyticsTracker,
    val queuedLogsPrefsPersistence: Callback,
) {

    /**
     * Appends one line shaped like "<instant CODE | text>" to the persisted summary. CODE is the
     * error type value, or "?", and text is the given message, else the client message, else "-".
     * Example: a log with no error type, no message and no client message adds "<instant ? | ->".
     */
    fun enqueueLog(params: EventLogParams, message: String?) {
        val logs = queuedLogsPrefsPersistence.getValue() as QueuedLogs
        val logsSummary = logs.logsSummary
        val now = Clock.System.now()
        val errorType = params.errorType
        val errorCode = errorType?.value ?: "?"
        val arg = message ?: params.clientMessage ?: "-"
        val summary = StringBuilder()
            .append(logsSummary)
            .append("<")
            .append(now)
            .append(" ")
            .append(errorCode)

        val s = summary
            .append(" | ")
            .append(arg)
            .append(">\n")
            .toString()
        val logsCount = logs.logsCount
        val newCount = logsCount + 1
        val firstLogTimestamp = logs.firstLogTimestamp
        // A stored first timestamp of 0 marks an empty queue, so the first queued log stamps the
        // current time and later ones keep the oldest time, which the two-day flush rule measures
        // from.
        val timestamp = if (firstLogTimestamp == 0L) Clock.System.now().toEpochMilliseconds() else firstLogTimestamp
        queuedLogsPrefsPersistence.setValue(QueuedLogs(s, newCount, timestamp))
    }

    // Known noisy logs are queued instead of sent; the queue is flushed as one summary log.
    // Returns true when the log was not queued and should be sent.
    suspend fun shouldSendLog(params: EventLogParams): Boolean {
        val caughtException = EventLogParams.ErrorType.GENERAL_CAUGHT_EXCEPTION
        val apiCaughtException = EventLogParams.ErrorType.GENERAL_API_CAUGHT_EXCEPTION
        // Branches are tested in order and the first match wins; each matching branch queues the
        // log, and every text test is a plain substring check on the stack trace or the client
        // message.
        val queued = when {
            params.errorType == EventLogParams.ErrorType.GENERAL_REMOTE_CONFIG -> {
                enqueueLog(params, null)
                true
            }
            params.errorType == caughtException &&
                containsText(params.stackTrace, "RemoteConfig was initialized with status") -> {
                // This fixed text replaces the client message in the summary line for this case.
                enqueueLog(params, "RemoteConfig init failure")
                true
            }
            params.errorType == EventLogParams.ErrorType.GENERAL_REFRESH_ACCESS_TOKEN_FAIL_IDENTITY &&
                containsText(params.stackTrace, "Network error") -> {
                enqueueLog(params, null)
                true
            }
            // The expected text is "ApiRepositoryException.NotFound", built from the class simple
            // names, and it must appear together with one of the two path fragments.
            params.errorType == apiCaughtException &&
                containsText(
                    params.clientMessage,
                    "${ApiRepositoryException::class.simpleName}.${ApiRepositoryException.NotFound::class.simpleName}",
                ) &&
                (containsText(params.clientMessage, "detailInternalBanner") ||
                    containsText(params.clientMessage, "catalog/v1/homePage/categories/1/")) -> {
                enqueueLog(params, null)
                true
            }
            params.errorType == apiCaughtException &&
                containsText(
                    params.clientMessage,
                    "${ApiRepositoryException::class.simpleName}." +
                        "${ApiRepositoryException.NetworkConnectionUnavailable::class.simpleName}",
                ) -> {
                enqueueLog(params, null)
                true
            }
            params.errorType == caughtException &&
                containsText(
                    params.clientMessage,
                    AuthorizationException.UnauthorizedException::class.qualifiedName.toString(),
                ) -> {
                enqueueLog(params, null)
                true
            }
            // Any of these class names anywhere in the client message is enough, so wrapped or
            // chained messages also match.
            params.errorType == caughtException && (
                containsText(params.clientMessage, "java.util.concurrent.CancellationException") ||
                    containsText(params.clientMessage, "kotlinx.coroutines.flow.internal.ChildCancelledException") ||
                    containsText(params.clientMessage, "io.ktor.client.engine.darwin.DarwinHttpRequestException") ||
                    containsText(params.clientMessage, "io.ktor.client.plugins.HttpRequestTimeoutException") ||
                    containsText(params.clientMessage, "java.net.SocketTimeoutException") ||
                    containsText(params.clientMessage, "java.net.ConnectException") ||
                    containsText(params.clientMessage, "kotlin.coroutines.cancellation.CancellationException") ||
                    containsText(params.clientMessage, "kotlinx.coroutines.JobCancellationException")
                ) -> {
                enqueueLog(params, null)
                true
            }
            else -> false
        }
        // The queue is read again after the possible enqueue, so the count includes this log, and
        // the flush check runs on every call, queued or not. Example: with 19 logs queued, a 20th
        // noisy log triggers the flush in the same call.
        val logs = queuedLogsPrefsPersistence.getValue() as QueuedLogs
        // Flush after 20 queued logs or when the oldest one is older than two days.
        if (logs.logsCount >= 20 ||
            logs.logsCount >= 1 &&
            Clock.System.now().toEpochMilliseconds() - logs.firstLogTimestamp > 172800000L
        ) {
            val summaryParams = EventLogParams(
                EventLogParams.Severity.INFORMATION,
                EventLogParams.ErrorType.GENERAL_QUEUED_LOGS_SUMMARY,
                clientMessage = logs.logsSummary,
            )
            try {
                eventLogRepository.sendEventLog(summaryParams)
                // The queue is reset only after the send returns without throwing.
                queuedLogsPrefsPersistence.setValue(QueuedLogs.emptyLogs())
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine still stops instead of being treated
                // as a failed send.
                throw e
            } catch (e: Exception) {
                // The summary stays queued for a later flush.
            }
        }
        return !queued
    }

    // Allows at most 30 logs within 10 seconds; the limit breach is reported at most every 15 minutes.
    suspend fun checkRateLimit(params: EventLogParams): Boolean {
        val clock = Clock.System
        // The new entry is added before the check, so the list can briefly hold 31 entries; a null
        // error type is stored as it is.
        recentErrorLogs.add(EventLogKey(params.errorType, clock.now().toEpochMilliseconds()))
        // The log passes when at most 30 entries are held or when the oldest and newest are more
        // than 10000 ms apart. Example: a 31st log arriving 12 s after the oldest passes and
        // evicts it, keeping 30; arriving 8 s after, it is limited.
        if (recentErrorLogs.size <= 30 || recentErrorLogs.last().timeInMillis - recentErrorLogs.first().timeInMillis > 10000L) {
            if (recentErrorLogs.size > 30) {
                recentErrorLogs.removeAt(0)
            }
            return true
        }
        // lastCleanupTimestamp starts at 0, so the first breach is always reported; after that,
        // the 900000 ms gap applies.
        if (clock.now().toEpochMilliseconds() - lastCleanupTimestamp > 900000L) {
            lastCleanupTimestamp = clock.now().toEpochMilliseconds()
            // The report text depends on whether any held entry has an error type other than an
            // identity refresh token failure.
            if (recentErrorLogs.any { it.errorType != EventLogParams.ErrorType.GENERAL_REFRESH_ACCESS_TOKEN_FAIL_IDENTITY }) {
                val entries = recentErrorLogs.map { "${it.timeInMillis}: ${it.errorType?.value ?: "Missing ErrorType"}\n" }
                crashlyticsRouter.recordException(
                    Exception("Too many event logs in a very short time.\nLogs: $entries"),
                )
                val limitParams = EventLogParams(
                    EventLogParams.Severity.WARNING,
                    EventLogParams.ErrorType.GENERAL_EVENT_LOG_LIMIT_EXCEEDED,
                    clientMessage = "Too many event logs in a very short time. Following logs are being filtered.",
                )
                // The warning goes straight to the sink without passing through this limiter; an
                // exception here reaches processLog before the removal below runs.
                eventLogRepository.sendEventLog(limitParams)
                recentErrorLogs.removeAt(0)
                return false
            }
            crashlyticsRouter.recordException(
                Exception("Too many identity refresh token fails in a very short time."),
            )
            val limitParams = EventLogParams(
                EventLogParams.Severity.WARNING,
                EventLogParams.ErrorType.GENERAL_EVENT_LOG_LIMIT_EXCEEDED,
                clientMessage = "Too many identity refresh token fails in a very short time. " +
                    "Following logs are being filtered.",
            )
            eventLogRepository.sendEventLog(limitParams)
        }
        // Every limited call drops the oldest entry, so 30 entries stay held and limiting
        // continues while 31 entries span at most 10 seconds.
        recentErrorLogs.removeAt(0)
        return false
    }

    suspend fun processLog(attempt: Int, params: EventLogParams): WorkResult {
        // At five or more attempts the log is dropped without touching the window or the queue.
        if (attempt >= 5) {
            return WorkResult.FAIL
        }
        return try {
            // The lock serializes access to the shared window, timestamp and queue across
            // instances. checkRateLimit runs first, so noisy logs that end up queued still count
            // toward the rate limit.
            mutex.withLock {
                if (!checkRateLimit(params)) {
                    WorkResult.FAIL
                } else if (!shouldSendLog(params)) {
                    WorkResult.FAIL
                } else {
                    eventLogRepository.sendEventLog(params)
                    WorkResult.SUCCESS
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Any other exception, including one thrown by sendLog, turns into RETRY, and the attempt
            // counter bounds the retries. The rate-limit entry added before the failure is not
            // removed.
            WorkResult.RETRY
        }
    }

    companion object {
        var lastCleanupTimestamp: Long = 0L
        val mutex = Mutex()
        val recentErrorLogs: ArrayList<EventLogKey> = ArrayList(31)

        /**
         * A null string gives false.
         */
        fun containsText(string: String?, keyword: String): Boolean {
            return string?.contains(keyword) == true
        }
    }
}
