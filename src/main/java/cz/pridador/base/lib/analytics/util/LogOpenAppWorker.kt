package cz.pridador.base.lib.analytics.util

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import workresult.toWorkerResult
import app.openapp.OpenAppUseCase

/**
 * WorkManager worker that logs the open-app event; the use case is passed in, so the factory that
 * builds this worker must supply it.
 */
class LogOpenAppWorker(
    context : Context,
    params : WorkerParameters,
    private val logOpenAppWork : OpenAppUseCase
) : CoroutineWorker(context, params) {

    /**
     * The work result comes from mapping the use case outcome through toWorkerResult, so that
     * mapping decides whether the work succeeds or fails.
     */
    override suspend fun doWork() : Result =
        logOpenAppWork.trackOpenApp(runAttemptCount).toWorkerResult()
}
