/*
 * Runs SignalRLogStorage against a temp directory supplied by a SettingsStore stub, with an
 * EventLogHelper that drops every event. A first storage instance receives logs through sendLog
 * and exposes them as a list on logFlow. Each test then waits for the expected list, cancels that
 * storage's scope, writes the list with LogFileWriter, and builds a second instance over the same
 * directory. The list that second instance reads back is checked for newest-first order and, in
 * the second test, for a line break turned into a space.
 */
package app.signalr.logs

import app.eventlog.EventLogHelper
import app.permission.SettingsStore
import cz.pridador.base.api.coresignalr.api.model.SignalRLog
import cz.pridador.base.api.log.event.api.model.EventLogParams
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.datetime.Instant
import okio.Path
import okio.Path.Companion.toOkioPath
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The SignalR debug log: a log sent on a first start (no log file yet) is stored, written to the file and read
 * back, newest first, by the storage of the next start.
 */
class SignalRLogStorageTest {

    /**
     * A new directory for each test instance, so the first storage starts with no log file.
     */
    private val dir: File = Files.createTempDirectory("signalr").toFile()
    /**
     * filesDir and filesDirectory both point at the temp directory; there is no external cache.
     */
    private val files = object : SettingsStore {
        override val filesDir: String get() = dir.path
        override val externalCacheDir: File? get() = null
        override fun filesDirectory(): Path = dir.toOkioPath()
    }
    /**
     * Discards every event, so logging has no effect on the outcome.
     */
    private val eventLog = object : EventLogHelper {
        override fun log(params: EventLogParams, throwable: Throwable?) {}
        override fun logError(params: EventLogParams, throwable: Throwable?) {}
    }

    @Test
    fun logsSentOnAFirstStartAreStoredAndReadBackByTheNextStart() = runBlocking<Unit> {
        val first = SignalRLogStorage(files, eventLog)
        val older = SignalRLog("chat", "connected", Instant.parse("2026-01-02T03:04:05Z"))
        val newer = SignalRLog("order", "state|changed", Instant.parse("2026-01-02T03:04:06.5Z"))
        // Each wait is bounded at five seconds, so a flow that never reaches the expected list
        // fails the test instead of hanging it.
        withTimeout(5_000) {
            first.sendLog(older)
            // Waiting for the first list before sending the second fixes the order in which the
            // storage sees them. The second test sends both back to back instead.
            first.logFlow.first { it == listOf(older) }
            first.sendLog(newer)
            // logFlow holds null until a list exists, hence the safe call.
            first.logFlow.first { it?.size == 2 }
        }
        val stored = first.logFlow.value
        // Cancels and joins the storage's coroutines, so nothing of the first instance is still
        // running while the file is written and the next instance reads it.
        first.scope.coroutineContext[Job]!!.cancelAndJoin()
        // The log sent second is listed first.
        assertEquals(listOf(newer, older), stored)
        // what the storage's own writer does with every list
        LogFileWriter(first).emit(stored!!)

        val next = SignalRLogStorage(files, eventLog)
        // filterNotNull skips the initial null and waits for the list read from the file.
        val read = withTimeout(5_000) { next.logFlow.filterNotNull().first() }
        next.scope.coroutineContext[Job]!!.cancelAndJoin()
        assertEquals(listOf(newer, older), read)
        dir.deleteRecursively()
    }

    @Test
    fun logsSentBackToBackAndALineBreakSurviveTheNextStart() = runBlocking<Unit> {
        val first = SignalRLogStorage(files, eventLog)
        val older = SignalRLog("chat", "failed: reset\nretrying", Instant.parse("2026-01-02T03:04:05Z"))
        val newer = SignalRLog("chat", "connected", Instant.parse("2026-01-02T03:04:06Z"))
        withTimeout(5_000) {
            first.sendLog(older)
            first.sendLog(newer)
            first.logFlow.first { it?.size == 2 }
        }
        val stored = first.logFlow.value
        first.scope.coroutineContext[Job]!!.cancelAndJoin()
        LogFileWriter(first).emit(stored!!)

        val next = SignalRLogStorage(files, eventLog)
        val read = withTimeout(5_000) { next.logFlow.filterNotNull().first() }
        next.scope.coroutineContext[Job]!!.cancelAndJoin()
        // The message's line break comes back as a single space; every other field is read back
        // unchanged.
        assertEquals(listOf(newer, older.copy(message = "failed: reset retrying")), read)
        dir.deleteRecursively()
    }
}
