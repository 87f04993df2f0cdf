/*
 * Decodes an optional app action from the worker's input data, passes it with the retry attempt
 * count to the analytics sender, and converts the sender's outcome into the WorkManager result.
 */
package cz.pridador.base.lib.notification.util

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import cz.pridador.base.utils.action.model.data.AppAction
import kotlinx.serialization.json.Json
import workresult.toWorkerResult
import app.notification3.NotificationAnalyticsSender

internal class NotificationAnalyticsWorker(
    context: Context,
    params: WorkerParameters,
    private val notificationAnalyticsWork: NotificationAnalyticsSender
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // A missing key gives null, which is still passed on; malformed JSON makes decoding throw.
        val data = inputData.getString("notificationShownAppAction")
            ?.let { Json.decodeFromString<AppAction>(it) }
        val loadStrategy = notificationAnalyticsWork.sendNotificationAnalytics(runAttemptCount, data)
        return loadStrategy.toWorkerResult()
    }
}
