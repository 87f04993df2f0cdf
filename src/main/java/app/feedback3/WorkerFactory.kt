/*
 * Supplies two worker creators: one builds a feedback worker around a fresh submitter, and the
 * other builds a notification analytics worker around a fresh sender. Each creator keeps only its
 * injected dependencies and constructs new objects on every createWorker call, so no object is
 * shared between worker instances. The file-wide suppression lets this code reference declarations
 * that Kotlin would otherwise hide from it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.feedback3

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.feedback.data.LoadMarker
import app.notification3.NotificationAnalyticsSender
import app.router.auth.UserRepository
import cz.pridador.base.lib.feedback.util.FeedbackWorker
import cz.pridador.base.lib.notification.util.NotificationAnalyticsWorker
import app.eventlog.EventLogHelper
import kotlinx.serialization.json.Json
import notificationapi.ActionSubmitter
import app.worker.factory.WorkerCreator

class WorkerFactory(
    private val feedbackRepository: LoadMarker,
    private val eventLogHelper: EventLogHelper,
    private val json: Json
) : WorkerCreator {

    override fun createWorker(
        appContext: Context,
        params: WorkerParameters
    ): ListenableWorker {
        // A new submitter is made for each worker; it holds nothing besides the repository and the
        // log helper.
        val submitter = FeedbackSubmitter(feedbackRepository, eventLogHelper)

        return FeedbackWorker(
            appContext,
            params,
            json,
            submitter
        )
    }
}

class NotificationAnalyticsWorkerFactory(
    private val notificationAnalytics: ActionSubmitter,
    private val logEventLogHelper: EventLogHelper,
    private val userRepository: UserRepository
) : WorkerCreator {

    override fun createWorker(
        appContext: Context,
        params: WorkerParameters
    ): ListenableWorker {
        // A new sender is made for each worker from the same three dependencies.
        val sender = NotificationAnalyticsSender(notificationAnalytics, logEventLogHelper, userRepository)

        return NotificationAnalyticsWorker(
            appContext,
            params,
            sender
        )
    }
}
