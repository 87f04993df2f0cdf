/*
 * Adapts a download-queue job to WorkManager: the worker runs the injected job and converts its
 * outcome into a WorkManager result.
 */
package cz.pridador.base.lib.downloader.downloader

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import workresult.toWorkerResult
import app.download.worker.DownloadStateBase

internal class DownloadQueueWorker(context: Context, params: WorkerParameters, private val downloaderQueueWork: DownloadStateBase): CoroutineWorker(context, params) {
    /**
     * Runs in a coroutine, so execute may suspend without blocking a thread.
     */
    override suspend fun doWork(): Result {
        return downloaderQueueWork
            .execute()
            .toWorkerResult()
    }
}
