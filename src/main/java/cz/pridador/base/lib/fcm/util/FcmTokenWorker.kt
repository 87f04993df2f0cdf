package cz.pridador.base.lib.fcm.util

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.notification.push.FcmWorkerDependencies
import app.notification.push.runFcmTokenSync
import workresult.toWorkerResult

/**
 * Worker that FcmTokenScheduler enqueues with the new token under "updateToken" and
 * FcmTokenWorkerFactory builds; the sync itself is done by [runFcmTokenSync].
 */
class FcmTokenWorker(
    context: Context,
    params: WorkerParameters,
    private val dependencies: FcmWorkerDependencies,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result =
        runFcmTokenSync(runAttemptCount, dependencies, inputData.getString("updateToken")).toWorkerResult()
}
