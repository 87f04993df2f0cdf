/*
 * Groups the FormService calls used for complaints: each load method submits a form and turns the
 * reply into a data model. The archive list is paged through appFormPage. Each page request builds
 * a new ComplaintFormFetcher, casts its untyped result to a response page, and passes the entries
 * to ArchiveComplaintConstructor to build data objects. settingsState starts from the settings
 * callback's current value, and nothing in this class updates it afterwards.
 */
package app.api.fetch

import app.settings4.Callback
import app.attachments.AttachmentValueMapper
import cz.pridador.base.api.dynamicform.navigation.model.Attachments
import cz.pridador.base.api.order.api.model.response.Reservation
import cz.pridador.base.lib.order.complaint.model.common.data.ComplaintProduct
import cz.pridador.base.lib.order.complaint.model.common.response.Instructions
import cz.pridador.base.lib.order.complaint.model.detail.data.ComplaintAddAttachment
import cz.pridador.base.utils.action.model.data.Pagination
import cz.pridador.base.utils.action.model.response.SelfForm
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value
import kotlinx.coroutines.flow.MutableStateFlow
import app.form.FormService
import app.form.submit
import formmapper.toForm
import cz.pridador.base.lib.order.complaint.model.list.data.ArchiveComplaint
import cz.pridador.base.lib.order.complaint.model.list.response.ArchiveComplaint as ResponseArchiveComplaint
import cz.pridador.base.utils.action.model.response.Pagination as ResponsePagination

class ComplaintRepository(
    val formService: FormService,
    val orderHubProvider: OrderHubProvider,
    val complaintChangeNotifier: ComplaintChangeNotifier,
    val complaintSettingsPrefsPersistence: Callback,
) : FormEvent {

    /**
     * Read once at construction, so later changes to the callback's value do not reach this flow.
     */
    val settingsState = MutableStateFlow(complaintSettingsPrefsPersistence.value)
    val appFormPage = Pagination.AppFormPage<ResponseArchiveComplaint, ArchiveComplaint>(
        { form -> ComplaintFormFetcher(formService = formService).fetch(form) as ResponsePagination.AppPage<ResponseArchiveComplaint> },
        ArchiveComplaintConstructor.archiveComplaintConstructor,
    )

    /**
     * Only the first blob attachment value in the returned form is mapped. The method returns null
     * when there is no such value or when mapping gives null. A mapping failure is rethrown by
     * getOrThrow.
     */
    suspend fun loadAttachments(form: Form): ComplaintAddAttachment? {
        val result = formService.submit<SelfForm>(form)
        val resultForm = result.form.toForm()
        val attachmentValue = resultForm.values.filterIsInstance<Value.BlobAttachmentValue>().firstOrNull()
            ?: return null
        val attachments: Attachments? = with(AttachmentValueMapper) { attachmentValue.mapAttachments() }.getOrThrow()
        return attachments?.let { ComplaintAddAttachment(it, resultForm) }
    }

    /**
     * The submitted reply is wrapped into the data-layer Reservation of the same name.
     */
    suspend fun loadReservation(form: Form): cz.pridador.base.api.order.api.model.data.Reservation {
        val response = formService.submit<Reservation>(form)
        return cz.pridador.base.api.order.api.model.data.Reservation(response)
    }

    /**
     * No request is sent when maskingSets or its form is null. The product is then resolved with
     * null instructions.
     */
    suspend fun loadInstructions(raw: ComplaintProduct.Raw): ComplaintProduct {
        val maskingSets = raw.maskingSets ?: return with(ComplaintProduct) { raw.resolve(null) }
        val maskingForm = maskingSets.form ?: return with(ComplaintProduct) { raw.resolve(null) }
        val instructions = formService.submit<Instructions>(maskingForm)
        return with(ComplaintProduct) { raw.resolve(instructions) }
    }
}
