/*
 * Marks one inbox notification as read on the server from a background WorkManager job. The job
 * decodes NotificationReadParams from its input data and builds a copy of the notification with
 * isRead set. It diffs the two encoded forms into a patch and sends it through InboxService to the
 * URL resolved from the notification's self descriptor. Failures while sending lead to retries,
 * capped at three attempts, and the nested Factory supplies the shared dependencies to each new
 * worker.
 */
package cz.pridador.base.inbox.util

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import cz.pridador.base.inbox.model.data.NotificationReadParams
import descriptorurl.resolveUrl
import dispatchers.DispatchersProvider
import app.eventlog.EventLogHelper
import inboxservice.InboxService
import javax.inject.Provider
import jsondiff.JsonDiff
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.encodeToJsonElement
import app.worker.factory.WorkerCreator

class NotificationReadWorker(
    context: Context,
    params: WorkerParameters,
    private val json: Json,
    private val inboxServiceProvider: Provider<InboxService>,
    private val eventLogHelper: EventLogHelper,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        return with(DispatchersProvider) {
            default()
            // runAttemptCount starts at zero, so the patch is tried three times; after that,
            // returning success stops further retries.
            if (runAttemptCount >= 3) return@with Result.success()

            // Missing input throws here, outside runCatching, so it is not retried.
            val readParamsSerialised = requireNotNull(inputData.getString(NotificationReadParams.TAG))

            val readParams = json.decodeFromString<NotificationReadParams>(readParamsSerialised)

            val notification = readParams.notification
            val notificationRead = notification.copy(isRead = true)

            // Only isRead differs between the two, so the diff holds just that change.
            val patch = JsonDiff.diff(
                json.encodeToJsonElement(notification),
                json.encodeToJsonElement(notificationRead),
            )

            val patchBody = json.decodeFromString<JsonArray>(patch.toString())

            // Getting the service inside runCatching means errors from the provider or from URL
            // resolution also lead to a retry.
            runCatching {
                val service = inboxServiceProvider.get()
                val url = resolveUrl(notification.self, eventLogHelper)
                service.patchNotification(url, patchBody)
            }.onFailure {
                return Result.retry()
            }
            Result.success()
        }
    }

    companion object

    class Factory(
        private val json: Json,
        private val inboxServiceProvider: Provider<InboxService>,
        private val eventLogHelper: EventLogHelper,
    ) : WorkerCreator {
        override fun createWorker(appContext: Context, params: WorkerParameters): ListenableWorker {
            return NotificationReadWorker(
                context = appContext,
                params = params,
                json = json,
                inboxServiceProvider = inboxServiceProvider,
                eventLogHelper = eventLogHelper,
            )
        }
    }
}
