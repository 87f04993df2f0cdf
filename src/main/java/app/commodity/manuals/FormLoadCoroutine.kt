package app.commodity.manuals

import app.form.FormService
import cz.pridador.base.utils.form.model.data.Form

class FormLoadCoroutine(
    val formService: FormService,
) : suspend (Form) -> Any? {

    /**
     * Loads a form for the store's pagination pages.
     */
    override suspend fun invoke(form: Form): Any? =
        formService.load(form, OrderFetchSuspend(2, 11, null))
}
