/*
 * Reports a shown notification to analytics as background work: doWork reads a JSON-encoded
 * AppAction from the input data under the companion key, decodes it and hands it to
 * NotificationAnalytics. Any exception is retried on the first three runs, then logged as an error
 * event and reported as failure. The nested factory builds workers with both dependencies passed
 * in.
 */
package cz.pridador.base.notification.util

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import analytics.NotificationAnalytics

import cz.pridador.base.api.log.event.api.model.EventLogParams
import cz.pridador.base.utils.action.model.data.AppAction

import app.eventlog.EventLogHelper

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

import app.worker.factory.WorkerCreator

class NotificationAnalyticsWorker(
    val notificationAnalytics: NotificationAnalytics,
    val logEventLogHelper: EventLogHelper,
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    companion object {
        const val NOTIFICATION_SHOWN_APP_ACTION_KEY = "notificationShownAppAction"
    }

    override suspend fun doWork(): Result =
        try {
            val appActionJson = inputData.getString(NOTIFICATION_SHOWN_APP_ACTION_KEY)
            // A missing input string gives null, so the work succeeds without tracking anything;
            // malformed JSON throws and takes the retry path.
            val appAction = appActionJson?.let { Json.decodeFromString<AppAction>(it) }

            appAction?.let {
                notificationAnalytics.trackNotificationShown(it)
            }

            Result.success()
        } catch (e: Exception) {
            // runAttemptCount starts at 0, so counts 0, 1 and 2 retry, and the fourth run, with
            // count 3, logs and fails.
            if (runAttemptCount < 3) {
                Result.retry()
            } else {
                logEventLogHelper.log(
                    severity = EventLogParams.Severity.ERROR,
                    errorType = EventLogParams.ErrorType.GENERAL_NOTIFICATION_ANALYTICS_FAILURE,
                    throwable = e,
                )
                Result.failure()
            }
        }

    class WorkerFactoryImpl(
        val notificationAnalytics: NotificationAnalytics,
        val logEventLogHelper: EventLogHelper,
    ) : WorkerCreator {

        override fun createWorker(appContext: Context, params: WorkerParameters) =
            NotificationAnalyticsWorker(notificationAnalytics, logEventLogHelper, appContext, params)
    }
}
