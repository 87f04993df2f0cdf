/*
 * Drives EventLogRateLimiter.processLog with a sink that records each sent log, a callback holding
 * the QueuedLogs summary, and a CrashlyticsTracker built over tracking, privacy and remote-config
 * fakes that do nothing or answer false. The limiter keeps its window of recent logs in companion
 * state (recentErrorLogs and lastCleanupTimestamp), which every instance shares, so each test
 * clears it first. One test follows the send and queue paths up to the summary, one the 30-log
 * burst limit, and one a summary whose send throws.
 */
package app.eventlog2

import app.diagnostics.CrashlyticsTracker
import app.eventlog.EventLogSink
import app.privacy.PrivacySettingsRepository
import app.settings4.Callback
import cz.pridador.base.api.log.event.api.model.EventLogParams
import cz.pridador.base.api.log.event.api.model.EventLogParams.ErrorType
import cz.pridador.base.api.log.event.api.model.EventLogParams.Severity
import cz.pridador.base.lib.account.model.privacy.data.PrivacySettings
import cz.pridador.base.lib.log.event.model.data.QueuedLogs
import cz.pridador.base.utils.repository.ApiRepositoryException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import remoteconfig.RemoteConfig
import workresult.WorkResult

/**
 * What the event-log worker does with a log (as EventLogWorkerFactory builds the limiter): an ordinary log is
 * sent; a known noisy one is only queued in the stored summary, which goes out as one log after 20 entries;
 * more than 30 logs within 10 s are dropped and reported once.
 */
class EventLogRateLimiterTest {

    /**
     * Every log the sink accepted, in order; the tests count it and read its last entry.
     */
    private val sent = mutableListOf<EventLogParams>()
    private val sink = object : EventLogSink {
        override suspend fun sendEventLog(eventLog: EventLogParams) { sent += eventLog }
    }
    /**
     * Holds the queued summary between calls; setValue casts, so any value other than QueuedLogs
     * written here would throw.
     */
    private val queue = object : Callback {
        var logs = QueuedLogs.emptyLogs()
        override fun getValue(): Any = logs
        override fun setValue(obj: Any?) { logs = obj as QueuedLogs }
    }
    private val crashlytics = CrashlyticsTracker(
        object : tracking.EventTracker { override fun logEvent(key: String, value: String) = Unit },
        PrivacySettingsRepository(Json, object : Callback {
            override fun getValue(): Any = PrivacySettings(emptyMap(), false)
            override fun setValue(obj: Any?) = Unit
        }, object : RemoteConfig {
            override fun getBoolean(key: String) = false
            override fun getLong(key: String) = 0L
            override fun getString(key: String) = ""
            override fun getStringList(key: String): List<String>? = null
            override fun observeFlag(key: String): Flow<Boolean> = flowOf(false)
            override fun observeString(key: String): Flow<String> = flowOf("")
        }),
    )
    private val limiter = EventLogRateLimiter(sink, crashlytics, queue)

    @Before
    fun emptyTheSharedWindow() {
        // Companion state outlives the test instance, so without this the 30 logs of one test
        // would count against the next.
        EventLogRateLimiter.recentErrorLogs.clear()
        EventLogRateLimiter.lastCleanupTimestamp = 0L
    }

    @Test
    fun anOrdinaryLogIsSentAndANoisyOneIsQueuedUntilTheSummaryGoesOut() = runBlocking {
        val ordinary = EventLogParams(Severity.ERROR, ErrorType.GENERAL_WORKER, clientMessage = "boom")
        // Attempt 0 with an ordinary error log returns SUCCESS and reaches the sink as it is.
        assertEquals(WorkResult.SUCCESS, limiter.processLog(0, ordinary))
        assertEquals(listOf(ordinary), sent)

        val offline = EventLogParams(
            Severity.ERROR, ErrorType.GENERAL_API_CAUGHT_EXCEPTION,
            clientMessage = "ApiRepositoryException.NetworkConnectionUnavailable at /cart",
        )
        // The offline log returns FAIL and is not sent (sent stays at 1); it is added to the queue
        // instead.
        assertEquals(WorkResult.FAIL, limiter.processLog(0, offline))
        assertEquals(1, sent.size)
        assertEquals(1, queue.logs.logsCount)
        assertTrue(queue.logs.firstLogTimestamp > 0)
        // Each queued entry is one line: in angle brackets, a token with no spaces ending in Z,
        // the fixed 1300, a bar and the client message.
        assertTrue(queue.logs.logsSummary, Regex("<\\S+Z 1300 \\| ApiRepositoryException\\.NetworkConnectionUnavailable at /cart>\n")
            .matches(queue.logs.logsSummary))

        // 19 more plus the first make 20 queued entries, and the 20th triggers the summary, so the
        // last sent log is that summary.
        repeat(19) { limiter.processLog(0, offline) }
        val summary = sent.last()
        assertEquals(ErrorType.GENERAL_QUEUED_LOGS_SUMMARY, summary.errorType)
        assertEquals(20, summary.clientMessage!!.lines().count { it.isNotEmpty() })
        // After the summary has been sent, the stored queue is reset to the empty value.
        assertEquals(QueuedLogs.emptyLogs(), queue.logs)
        // a worker that failed five times gives up
        assertEquals(WorkResult.FAIL, limiter.processLog(5, ordinary))
    }

    @Test
    fun aBurstOverThirtyLogsIsDroppedAndReportedOnce() = runBlocking {
        val log = EventLogParams(Severity.ERROR, ErrorType.GENERAL_WORKER, clientMessage = "boom")
        // Each of the first 30 logs inside the window is sent and added to the window.
        repeat(30) { assertEquals(WorkResult.SUCCESS, limiter.processLog(0, log)) }
        // The 31st is dropped and a single GENERAL_EVENT_LOG_LIMIT_EXCEEDED report is sent; the
        // 32nd is dropped with no further report, so sent holds 30 logs plus 1 report.
        assertEquals(WorkResult.FAIL, limiter.processLog(0, log))
        assertEquals(WorkResult.FAIL, limiter.processLog(0, log))
        assertEquals(31, sent.size)
        assertEquals(ErrorType.GENERAL_EVENT_LOG_LIMIT_EXCEEDED, sent.last().errorType)
        // Dropped logs are not added to the window, so it still holds exactly 30.
        assertEquals(30, EventLogRateLimiter.recentErrorLogs.size)
    }

    @Test
    fun aSummaryThatFailsToGoOutStaysQueuedWithoutQueueingTheLogTwice() = runBlocking {
        // Every send throws NetworkConnectionUnavailable, so the summary can never go out.
        val offlineLimiter = EventLogRateLimiter(object : EventLogSink {
            override suspend fun sendEventLog(eventLog: EventLogParams) =
                throw ApiRepositoryException.NetworkConnectionUnavailable()
        }, crashlytics, queue)
        val offline = EventLogParams(
            Severity.ERROR, ErrorType.GENERAL_API_CAUGHT_EXCEPTION,
            clientMessage = "ApiRepositoryException.NetworkConnectionUnavailable at /cart",
        )
        // Fills the queue to 19 entries without any send being attempted.
        repeat(19) { offlineLimiter.processLog(0, offline) }
        // the 20th log is queued and the summary's send fails: the worker must not run this log again
        assertEquals(WorkResult.FAIL, offlineLimiter.processLog(0, offline))
        // Still 20, so the 20th log was queued once, and the failed summary did not empty the
        // queue.
        assertEquals(20, queue.logs.logsCount)
    }
}
