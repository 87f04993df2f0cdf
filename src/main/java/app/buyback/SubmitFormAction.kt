/*
 * Submits a form through the given FormService, asking for the response as a page of
 * response-model archive buybacks, and returns it untyped.
 */
package app.buyback

import cz.pridador.base.utils.form.model.data.Form
import app.form.FormService
import app.form.submit
import cz.pridador.base.lib.buyback.model.list.response.ArchiveBuyback
import cz.pridador.base.utils.action.model.response.Pagination

class SubmitFormAction(private val service: FormService) : suspend (Form) -> Any? {
    override suspend operator fun invoke(
        form: Form,
    ): Any? = service.submit<Pagination.AppPage<ArchiveBuyback>>(form)
}
