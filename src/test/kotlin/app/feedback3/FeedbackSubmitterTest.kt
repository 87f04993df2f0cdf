/*
 * Runs FeedbackSubmitter.submit over a temporary directory holding a serialized form and an
 * attachments folder with one file. The repository fake records the form it is given, or throws
 * IOException while failSend is set; the event-log fake records every params passed to either
 * method. The attempt number passed to submit decides whether the form is sent at all. The tests
 * check the returned WorkResult, the sent list, whether the attachments folder still exists and
 * what was logged.
 */
package app.feedback3

import app.eventlog.EventLogHelper
import app.feedback.data.LoadMarker
import cz.pridador.base.api.log.event.api.model.EventLogParams
import cz.pridador.base.lib.feedback.model.data.form.FeedbackWorkerParams
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.model.data.Meta
import java.io.File
import java.io.IOException
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import workresult.WorkResult

/**
 * The feedback worker's step: it sends the stored form, asks for a retry when sending fails (keeping the
 * attachments), deletes the attachments once sent, and gives up after three attempts.
 */
class FeedbackSubmitterTest {

    private val form = Form(Meta("feedback"), title = "Feedback")
    private val sent = mutableListOf<Form>()
    private val logged = mutableListOf<EventLogParams>()
    /**
     * Switched within a test, so the same input can first fail and then succeed.
     */
    private var failSend = false

    private val repository = object : LoadMarker {
        override suspend fun sendForm(form: Form) {
            if (failSend) throw IOException("offline")
            sent += form
        }
    }
    private val eventLog = object : EventLogHelper {
        override fun log(params: EventLogParams, throwable: Throwable?) { logged += params }
        override fun logError(params: EventLogParams, throwable: Throwable?) { logged += params }
    }

    /**
     * Each call makes a new temporary directory, so the tests share no files; the form is written
     * with Form.serializer so that the submitter reads back a form equal to form.
     */
    private fun params(): FeedbackWorkerParams {
        val dir = Files.createTempDirectory("feedback").toFile()
        val attachments = File(dir, "attachments").apply { mkdirs(); File(this, "photo.jpg").writeText("x") }
        val formFile = File(dir, "form.json").apply { writeText(Json.encodeToString(Form.serializer(), form)) }
        return FeedbackWorkerParams(attachments.path, formFile.path)
    }

    private fun submit(attempt: Int, input: FeedbackWorkerParams) =
        runBlocking { FeedbackSubmitter(repository, eventLog).submit(attempt, input) }

    @Test
    fun aFailedSendIsRetriedKeepingTheAttachmentsAndASentFormDeletesThem() {
        val input = params()
        failSend = true
        // A failed send on attempt 0 returns RETRY and leaves the attachments for the next
        // attempt.
        assertEquals(WorkResult.RETRY, submit(0, input))
        assertTrue(File(input.attachmentsPath).exists())

        failSend = false
        // Attempt 2 is still sent; once sent, the attachments folder is deleted and nothing is
        // logged.
        assertEquals(WorkResult.SUCCESS, submit(2, input))
        assertEquals(listOf(form), sent)
        assertFalse(File(input.attachmentsPath).exists())
        assertTrue(logged.isEmpty())
    }

    @Test
    fun theFourthAttemptGivesUpWithoutSendingAndDeletesTheAttachments() {
        val input = params()
        // Attempt 3 returns FAIL without calling sendForm, yet it still deletes the attachments
        // and logs exactly one failure.
        assertEquals(WorkResult.FAIL, submit(3, input))
        assertTrue(sent.isEmpty())
        assertFalse(File(input.attachmentsPath).exists())
        assertEquals(EventLogParams.ErrorType.GENERAL_FEEDBACK_WORKER_FAILED, logged.single().errorType)
    }
}
