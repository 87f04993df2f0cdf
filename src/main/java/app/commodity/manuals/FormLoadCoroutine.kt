/*
 * Suspending function object that loads a form through the form service and decodes the HTTP
 * response body as a page of archive orders, returned as Any? for the caller to cast.
 */
package app.commodity.manuals

import app.form.FormService
import cz.pridador.base.api.order.api.model.response.ArchiveOrder
import cz.pridador.base.utils.action.model.response.Pagination
import cz.pridador.base.utils.form.model.data.Form
import io.ktor.client.call.body

class FormLoadCoroutine(
    val formService: FormService,
) : suspend (Form) -> Any? {

    override suspend fun invoke(form: Form): Any? =
        formService.load(form) { it.body<Pagination.AppPage<ArchiveOrder>>() }
}
