/*
 * Creates FormSchedulerWorker instances for WorkManager, giving each worker a FormSchedulerWork
 * built around the FormService passed to this factory.
 */
package app.form.schedule

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.form.service.FormSchedulerWork
import app.form.FormService
import app.worker.factory.WorkerCreator
import cz.pridador.base.utils.form.util.FormSchedulerWorker

class FormSchedulerWorkerFactory(private val formService: FormService) : WorkerCreator {

    override fun createWorker(appContext: Context, params: WorkerParameters): ListenableWorker {
        // Each call creates a new FormSchedulerWork, and only the service is shared between
        // workers.
        return FormSchedulerWorker(
            appContext,
            params,
            FormSchedulerWork(formService)
        )
    }
}
