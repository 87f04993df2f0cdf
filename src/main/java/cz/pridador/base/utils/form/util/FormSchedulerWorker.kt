/*
 * Sends a form as background work by reading a JSON-encoded Form from the work input and passing
 * it with the current attempt count to formSchedulerWork. The outcome is then converted into a
 * WorkManager result.
 */
package cz.pridador.base.utils.form.util

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import cz.pridador.base.utils.form.model.data.Form
import app.form.service.FormSchedulerWork
import kotlinx.serialization.json.Json
import workresult.toWorkerResult

internal class FormSchedulerWorker(
    context: Context,
    params: WorkerParameters,
    private val formSchedulerWork: FormSchedulerWork,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // A missing input entry fails the work at once, without calling send.
        val jsonForm = inputData.getString("formSchedulerForm") ?: return Result.failure()

        // runAttemptCount lets send tell a first run from a retry.
        val result = formSchedulerWork.send(
            Json.decodeFromString<Form>(jsonForm),
            runAttemptCount
        )
        return result.toWorkerResult()
    }
}
