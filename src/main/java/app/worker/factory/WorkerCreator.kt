package app.worker.factory

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

/**
 * Creates the worker of one worker class; the app's worker factory picks the creator registered
 * for the requested class.
 */
interface WorkerCreator {
    fun createWorker(appContext: Context, params: WorkerParameters): ListenableWorker
}
