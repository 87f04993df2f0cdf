package cz.pridador.base.utils.action.model.data

import cz.pridador.base.utils.action.model.response.Pagination
import app.form.submitForm
import cz.pridador.base.utils.form.model.data.Form
import app.form.FormService

/**
 * Holds a form service and turns a form into a call that yields an app page of R, returned as
 * Any?.
 */
class PaginationAppFormPageCompanionCreateClosure<R>(
    private val formService: FormService
) : suspend (Form) -> Any? {

    // Submits the form and reads the response as an app page
    override suspend fun invoke(form: Form): Any? =
        formService.submitForm<Pagination.AppPage<R>>(form)
}
