/*
 * Drains the download queue inside a coroutine background job. Each entry the repository reports
 * as next queued goes to the downloader in turn. Once none is left, whether any downloads remain
 * decides if the job reports retry or success.
 */
package cz.pridador.base.downloader.downloader

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import cz.pridador.base.api.downloader.api.model.data.DownloadStatus
import cz.pridador.base.api.downloader.api.model.data.DownloadWithAdditionalInfo
import engine.Downloader
import kotlinx.coroutines.coroutineScope
import storage.Repository

// Background worker that processes the download queue
class DownloadQueueWorker(
    context: Context,
    params: WorkerParameters,
    private val downloader: Downloader,
    private val repository: Repository
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = coroutineScope {
        // Assigned only in the branch where no queued entry was found, which is also the branch
        // that ends the loop, so it is always set before it is returned.
        lateinit var state: Result
        var info: DownloadWithAdditionalInfo?
        // Downloads queued items one by one; once none is left, remaining downloads are reset to PENDING
        do {
            info = repository.getNextQueuedDownload()
            if (info == null) {
                val downloads = repository.getRemainingDownloads()
                state = if (downloads.isNotEmpty()) {
                    downloads.forEach {
                        repository.updateDownload(
                            it.copy(download = it.download.copy(status = DownloadStatus.PENDING))
                        )
                    }
                    // Asks the work scheduler to run this job again later, because downloads were
                    // still left after the queue ran empty.
                    Result.retry()
                } else {
                    Result.success()
                }
            } else {
                downloader.download(info)
            }
        } while (info != null)
        state
    }
}
