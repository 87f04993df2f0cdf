/*
 * Queues a one-time background job that passes a form to FormSchedulerWorker, and the job runs
 * only while the device has a network connection. The form is encoded to JSON and stored in the
 * request's input data under EXTRA_FORM_SCHEDULED, the key declared in the companion object.
 */
package app.form.schedule

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.bottombar.KoinServiceProvider
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.util.FormSchedulerWorker
import kotlinx.serialization.json.Json

class FormScheduler(private val workManagerProvider: KoinServiceProvider) {

    fun schedule(form: Form) {
        // The cast throws ClassCastException if the provider returns anything other than a
        // WorkManager.
        val workManager = workManagerProvider.get() as WorkManager
        val workRequest = OneTimeWorkRequestBuilder<FormSchedulerWorker>().setConstraints(
            Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
        )
        val formScheduledValue = Json.encodeToString(Form.serializer(), form)
        val data = workDataOf(EXTRA_FORM_SCHEDULED to formScheduledValue)

        // Input data has to be set on the builder before build(), because the built request is
        // what gets enqueued.
        workRequest.setInputData(data)
        workManager.enqueue(workRequest.build())
    }

    companion object {

        internal const val EXTRA_FORM_SCHEDULED = "formSchedulerForm"
    }
}
