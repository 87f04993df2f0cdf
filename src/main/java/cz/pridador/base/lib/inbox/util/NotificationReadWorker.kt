/*
 * Decodes NotificationReadParams from JSON stored in the worker's input data. It passes them, with
 * the current attempt count, to NotificationReadWork and maps the outcome to a WorkManager Result.
 */
package cz.pridador.base.lib.inbox.util

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters

import cz.pridador.base.lib.inbox.model.data.NotificationReadParams

import kotlinx.serialization.json.Json

import inboxwork.NotificationReadWork

import workresult.toResult

class NotificationReadWorker(
    context: Context,
    params: WorkerParameters,
    private val json: Json,
    private val notificationReadWork: NotificationReadWork,
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        // A missing key throws IllegalArgumentException and fails the run, so the enqueuer must
        // store the JSON under exactly this key.
        val params = requireNotNull(inputData.getString("NotificationReadParams"))
            .let { json.decodeFromString(NotificationReadParams.serializer(), it) }

        val result = notificationReadWork.execute(
            runAttemptCount,
            params,
        )
        return result.toResult()
    }
}
