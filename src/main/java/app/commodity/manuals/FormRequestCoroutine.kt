/*
 * Loads a form through the form service and returns the undecoded response, leaving parsing to the
 * caller.
 */
package app.commodity.manuals

import app.form.FormService
import cz.pridador.base.utils.form.model.data.Form

class FormRequestCoroutine(
    val formService: FormService,
) : suspend (Form) -> Any? {

    override suspend fun invoke(form: Form): Any? =
        formService.load(form) { it }
}
