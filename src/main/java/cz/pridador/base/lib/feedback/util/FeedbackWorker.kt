/*
 * Background job that submits feedback: it reads a JSON string stored under the
 * FeedbackWorkerParams input key, decodes it into FeedbackWorkerParams, and passes it, with the
 * current run attempt count, to the submitter, whose outcome becomes the worker result.
 */
package cz.pridador.base.lib.feedback.util

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import cz.pridador.base.lib.feedback.model.data.form.FeedbackWorkerParams
import app.feedback3.FeedbackSubmitter
import kotlinx.serialization.json.Json
import workresult.toWorkerResult

class FeedbackWorker(
    context: Context,
    params: WorkerParameters,
    private val json: Json,
    private val feedbackWork: FeedbackSubmitter,
) :
    CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val serializedArgs = inputData.getString("FeedbackWorkerParams") as String
        val args = json.decodeFromString(FeedbackWorkerParams.serializer(), serializedArgs)
        return feedbackWork.submit(runAttemptCount, args).toWorkerResult()
    }
}
