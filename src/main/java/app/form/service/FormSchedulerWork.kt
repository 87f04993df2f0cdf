package app.form.service

import app.form.FormService
import cz.pridador.base.utils.form.model.data.Form
import workresult.WorkResult

/**
 * The work FormSchedulerWorker runs for a scheduled form: sends the form through [formService].
 * Behaviour as in the form branch of app.ui.compose2.CoroutineTask: from the fourth retry on
 * (attempt > 3) the work gives up without sending; any exception while sending asks for a retry.
 */
class FormSchedulerWork(val formService: FormService) {

    suspend fun send(form: Form, attempt: Int): WorkResult {
        if (attempt > 3) {
            return WorkResult.FAIL
        }
        return try {
            // The response body is not needed; only a completed request counts.
            formService.sendForm(form) { }
            WorkResult.SUCCESS
        } catch (e: Exception) {
            WorkResult.RETRY
        }
    }
}
