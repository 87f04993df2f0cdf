/*
 * Schedules FcmTokenWorker runs through WorkManager. WorkManager is obtained from the Koin service
 * provider and cast on every call.
 */
package app.notification.push

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import cz.pridador.base.lib.fcm.util.FcmTokenWorker
import app.bottombar.KoinServiceProvider
import java.util.concurrent.TimeUnit

class FcmTokenScheduler(val workManagerProvider: KoinServiceProvider) {

    /**
     * Each call enqueues a separate one-time request. The request waits initialDelay milliseconds,
     * then for a connected network. The token, null by default, is passed as the updateToken
     * input.
     */
    fun scheduleTokenUpdate(
        initialDelay: Long = 0L,
        token: String? = null,
    ) {
        (workManagerProvider.get() as WorkManager).enqueue(
            OneTimeWorkRequestBuilder<FcmTokenWorker>().setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            ).setInputData(workDataOf("updateToken" to token))
                .setInitialDelay(initialDelay, TimeUnit.MILLISECONDS).build()
        )
    }
}
