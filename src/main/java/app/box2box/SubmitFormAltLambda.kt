package app.box2box

import cz.pridador.base.utils.form.model.data.Form
import forms.DefaultFormService
import app.form.FormService

// Same as SubmitFormLambda, but submits with callback variant 29.
class SubmitFormAltLambda(private val service: FormService) {
    /**
     * The service must be a DefaultFormService, or the cast throws ClassCastException before
     * anything is submitted.
     */
    suspend operator fun invoke(form: Form) =
        (service as DefaultFormService).submit(form, FormSubmitCallback(2, 29, null))
}
