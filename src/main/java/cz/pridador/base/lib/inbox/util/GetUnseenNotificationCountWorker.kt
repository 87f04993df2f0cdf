/*
 * Runs GetUnseenNotificationCountWork as a WorkManager coroutine job and converts its outcome into
 * a WorkManager Result through the toResult extension.
 */
package cz.pridador.base.lib.inbox.util

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters

import inboxwork.GetUnseenNotificationCountWork

import workresult.toResult

/**
 * The work object is a constructor argument, so WorkManager's default reflective factory cannot
 * create this worker; a factory that supplies it is required.
 */
class GetUnseenNotificationCountWorker(
    context: Context,
    params: WorkerParameters,
    private val getUnseenNotificationCountWork: GetUnseenNotificationCountWork,
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val result = getUnseenNotificationCountWork.execute()
        return result.toResult()
    }
}
