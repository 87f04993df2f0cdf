/*
 * Submits a complaint list form through FormService and returns the reply as a page of archive
 * complaints, typed only as Any?, so callers must cast it.
 */
package app.api.fetch

import cz.pridador.base.utils.form.model.data.Form
import app.form.FormService
import app.form.submit
import cz.pridador.base.lib.order.complaint.model.list.response.ArchiveComplaint
import cz.pridador.base.utils.action.model.response.Pagination

class ComplaintFormFetcher(
    private val formService: FormService,
) {
    suspend fun fetch(form: Form): Any? {
        return formService.submit<Pagination.AppPage<ArchiveComplaint>>(form)
    }
}
