/*
 * Wraps a FormService so a Form can be submitted by calling the object as a suspend function.
 */
package app.commodity.manuals

import cz.pridador.base.utils.form.model.data.Form
import app.form.FormService
import app.form.submit

class FormSubmitLambda(
    private val formApiService: FormService
) {
    suspend operator fun invoke(form: Form): Any? {
        return formApiService.submit(form)
    }
}
