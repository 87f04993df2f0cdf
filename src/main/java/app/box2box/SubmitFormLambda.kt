package app.box2box

import cz.pridador.base.utils.form.model.data.Form
import forms.DefaultFormService
import app.form.FormService

/**
 * The service must be a DefaultFormService; any other FormService makes invoke throw
 * ClassCastException.
 */
class SubmitFormLambda(private val service: FormService) {
    // The service is expected to be the default implementation.
    suspend operator fun invoke(form: Form) =
        (service as DefaultFormService).submit(form, FormSubmitCallback(2, 27, null))
}
