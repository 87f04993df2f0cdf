/*
 * Turns a loaded active-complaint list and an archive-fetch state into one dispatched screen
 * result. On Success it builds ComplaintsItems from the active entries, the archived page and its
 * hasNext flag, the purchased products and an archive title, then wraps them with the search form
 * for the owner's listHandler. Error is mapped through ErrorHandler.fromThrowable to errorHandler,
 * and EmptyParcelLockerState falls back to formHandler.
 */
package app.support

import app.common.util.ErrorHandler
import app.resource.LabelFactory
import app.texts.ReturnTexts
import cz.pridador.base.lib.order.complaint.model.list.data.ActiveComplaintList
import cz.pridador.base.lib.order.complaint.model.list.data.ComplaintsItems
import cz.pridador.base.lib.order.complaint.model.list.data.ComplaintsItemsWithSearchForm
import cz.pridador.base.api.order.api.model.data.ArchiveTitle
import cz.pridador.base.lib.order.complaint.model.list.data.Complaints
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value

internal class BuildComplaintsItems(
    private val owner: ComplaintListUseCase,
    private val complaints: Complaints,
    private val hideCancelledValue: Value.BooleanValue?,
    private val form: Form,
) {
    /**
     * The title's infoText and hideCancelled apply only when hideCancelledValue is present and
     * enabled. Otherwise infoText is null and hideCancelled is false. When enabled, the stored
     * setting hideCancelledOrders wins, and the value's own flag is used only when that setting is
     * null. A null label becomes an empty string.
     */
    suspend operator fun invoke(list: ActiveComplaintList, result: ParcelLockerState): Any? =
        when (result) {
            is Success -> owner.listHandler(
                ComplaintsItemsWithSearchForm(
                    archiveComplaints = ComplaintsItems(
                        activeComplaints = list.complaints,
                        emptyInfo = list.emptyInfo,
                        archiveComplaints = result.archiveComplaints.values,
                        hasNext = result.archiveComplaints.hasNext,
                        purchasedProducts = complaints.purchasedProducts,
                        archiveTitle = ArchiveTitle(
                            text = ReturnTexts.archiveTitle,
                            infoText = hideCancelledValue?.takeIf { it.isEnabled }?.let { LabelFactory.fromString(it.label ?: "") },
                            hideCancelled = hideCancelledValue?.takeIf { it.isEnabled }?.let { owner.complaintDataLoader.complaintRepository.complaintSettings.value.hideCancelledOrders ?: it.value } ?: false
                        )
                    ),
                    searchForm = complaints.search.form,
                    form = form
                )
            )
            is Error -> owner.errorHandler(ErrorHandler.fromThrowable(result.throwable))
            is EmptyParcelLockerState -> owner.formHandler()
        }
}
