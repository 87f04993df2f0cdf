/*
 * Sends a stored feedback form in the background as a WorkManager job and retries when sending
 * fails. The input data holds a JSON-encoded FeedbackWorkerParams under the key
 * "FeedbackWorkerParams", which gives the form file path and the attachments path. The nested
 * factory keeps the repository, event logger and Json instance, so each worker is built with the
 * same dependencies.
 */
package cz.pridador.base.feedback.util

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import cz.pridador.base.api.log.event.api.model.EventLogParams
import cz.pridador.base.feedback.model.data.form.FeedbackWorkerParams
import cz.pridador.base.utils.form.model.data.Form
import app.worker.factory.WorkerCreator
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.json.Json
import r80.DeliveryComposables
import app.eventlog.EventLogHelper
import u80.FeedbackFiles

class FeedbackWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val feedbackRepository: DeliveryComposables,
    private val eventLogHelper: EventLogHelper,
    private val json: Json,
) : CoroutineWorker(context, workerParams) {

    companion object

    /**
     * Holds the shared dependencies and builds a new FeedbackWorker for each request passed to it.
     */
    class FeedbackWorkerFactory(
        private val feedbackRepository: DeliveryComposables,
        private val eventLogHelper: EventLogHelper,
        private val json: Json,
    ) : WorkerCreator {
        override fun createWorker(
            appContext: Context,
            params: WorkerParameters,
        ): ListenableWorker {
            return FeedbackWorker(appContext, params, feedbackRepository, eventLogHelper, json)
        }
    }

    override suspend fun doWork(): Result = coroutineScope {
        val paramsJson = inputData.getString("FeedbackWorkerParams") as String
        val params: FeedbackWorkerParams = json.decodeFromString(paramsJson)

        // Give up after three attempts and clean up the attachments
        if (runAttemptCount >= 3) {
            FeedbackFiles.deleteAttachments(params.attachmentsPath)

            eventLogHelper.log(
                EventLogParams(EventLogParams.Severity.ERROR)
                    .errorType(EventLogParams.ErrorType.GENERAL_FEEDBACK_WORKER_FAILED),
            )
            return@coroutineScope Result.failure()
        }

        val result = runCatching {
            // If no form is loaded, the work fails at once, with no retry, and the attachments
            // stay in place.
            val form: Form = FeedbackFiles.loadForm(params.formFilePath) ?: return@coroutineScope Result.failure()

            feedbackRepository.send(form)
        }

        // Any exception from loading or sending leads to a retry. Attachments are deleted only
        // after a successful send.
        if (result.isSuccess) {
            FeedbackFiles.deleteAttachments(params.attachmentsPath)

            Result.success()
        } else {
            Result.retry()
        }
    }
}
