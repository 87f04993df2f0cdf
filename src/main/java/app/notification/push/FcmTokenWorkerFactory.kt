/*
 * Builds FcmTokenWorker instances for a worker factory. Each worker gets the FCM provider, user
 * repository and event log helper this factory was constructed with.
 */
package app.notification.push

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import cz.pridador.base.lib.fcm.util.FcmTokenWorker
import app.eventlog.EventLogHelper
import app.fcm.FcmProvider
import app.router.auth.UserRepository
import app.worker.factory.WorkerCreator

class FcmTokenWorkerFactory(
    val fcmProvider: FcmProvider,
    val userRepository: UserRepository,
    val eventLogHelper: EventLogHelper
) : WorkerCreator {
    override fun createWorker(appContext: Context, params: WorkerParameters): ListenableWorker {
        // A new holder for each worker, wrapping the same shared service instances.
        val dependencies = FcmWorkerDependencies(fcmProvider, userRepository, eventLogHelper)
        return FcmTokenWorker(appContext, params, dependencies)
    }
}
