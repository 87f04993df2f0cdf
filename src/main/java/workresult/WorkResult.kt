package workresult

import androidx.work.ListenableWorker

/**
 * Outcome of one run of a background work step (open-app logging, form sending, token sync):
 * SUCCESS ends the work, RETRY asks WorkManager to run it again, FAIL gives up.
 */
enum class WorkResult {
    SUCCESS,
    RETRY,
    FAIL,
}

/**
 * The WorkManager result a worker returns for this outcome.
 */
fun WorkResult.toWorkerResult(): ListenableWorker.Result = when (this) {
    WorkResult.SUCCESS -> ListenableWorker.Result.success()
    WorkResult.RETRY -> ListenableWorker.Result.retry()
    WorkResult.FAIL -> ListenableWorker.Result.failure()
}
