/*
 * Runs one attempt at sending a stored feedback form and maps the outcome to a work result. Past
 * the retry limit it deletes the attachments and logs a warning without sending. A failed read or
 * send asks for a retry and keeps the attachments, and a success deletes them.
 */
package app.feedback3

import app.feedback.data.LoadMarker
import cz.pridador.base.api.log.event.api.model.EventLogParams
import cz.pridador.base.lib.feedback.model.data.form.FeedbackWorkerParams
import app.eventlog.EventLogHelper
import formstorage.readForm
import kotlinx.coroutines.coroutineScope
import okio.FileSystem
import okio.Path.Companion.toPath
import workresult.WorkResult

private const val MAX_RETRY_COUNT = 3

class FeedbackSubmitter(
    private val feedbackRepository: LoadMarker,
    private val eventLogHelper: EventLogHelper
) {
    suspend fun submit(runAttemptCount: Int, inputData: FeedbackWorkerParams): WorkResult = coroutineScope {
        // Attempts 0, 1 and 2 try to send; from attempt 3 on, the work gives up.
        if (runAttemptCount >= MAX_RETRY_COUNT) {
            // give up
            deleteDirectory(inputData.attachmentsPath)
            eventLogHelper.log(
                EventLogParams(EventLogParams.Severity.WARNING)
                    .errorType(EventLogParams.ErrorType.GENERAL_FEEDBACK_WORKER_FAILED)
            )

            return@coroutineScope WorkResult.FAIL
        }

        // A null form returns FAIL at once and leaves the attachments in place; any exception from
        // reading or sending becomes RETRY.
        runCatching {
            // load temp file (form)
            val form = inputData.formFilePath.readForm() ?: return@coroutineScope WorkResult.FAIL

            // send new feedback
            feedbackRepository.sendForm(form)
        }.onFailure {
            // reading or sending the form failed, retry
            return@coroutineScope WorkResult.RETRY
        }

        // delete files
        deleteDirectory(inputData.attachmentsPath)

        WorkResult.SUCCESS
    }
}

/**
 * Deletes the path recursively only if it exists; any failure is captured in the returned Result
 * instead of being thrown.
 */
fun deleteDirectory(directoryPath: String) = runCatching {
    val path = directoryPath.toPath(normalize = true)
    if (FileSystem.SYSTEM.exists(path)) {
        FileSystem.SYSTEM.deleteRecursively(path)
    }
}
