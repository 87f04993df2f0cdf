/*
 * Routes events that pair a complaint detail intent with a second value, usually a
 * ComplaintDetailViewState, into one downstream collector, with the branch chosen per instance by
 * an integer selector. Each emit call runs exactly one branch of that selector. Kinds 0 to 6
 * filter by intent type and pass the pair through unchanged. The other kinds cast the pair's
 * members and emit a derived value such as an action, form, parameters or attachment request.
 * These casting branches rely on the upstream flow already guaranteeing the matching intent or
 * state type, and a mismatch throws ClassCastException.
 */
package app.complaint.detail

import app.attachments.RemoveParams
import app.errors2.AttachmentUploadRequest
import app.errors2.CancelForm
import app.errors2.DetailParams
import cz.pridador.base.lib.order.complaint.model.detail.data.ComplaintDetailType
import cz.pridador.base.lib.order.complaint.viewmodel.detail.ComplaintDetailIntent
import kotlinx.coroutines.flow.FlowCollector

/** Receives (intent, state) pairs and forwards to [downstream] whatever [kind] selects from them. */
class ComplaintEmitter(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val kind: Int,
) : FlowCollector<Pair<*, *>> {
    /**
     * Each call suspends until downstream.emit returns, so a slow downstream collector holds back
     * the producer.
     */
    override suspend fun emit(event: Pair<*, *>) {
        when (kind) {
            // Filtering kinds drop any event whose intent does not match, so nothing at all
            // reaches downstream for it.
            0 -> if (event.first is ComplaintDetailIntent.OnViewInitialized) downstream.emit(event)
            1 -> if (event.first is ComplaintDetailIntent.OnRefreshInvoked) downstream.emit(event)
            2 -> if (event.first is ComplaintDetailIntent.OnViewInitialized) downstream.emit(event)
            3 -> if (event.first is ComplaintDetailIntent.OnToolbarArrowClicked) downstream.emit(event)
            4 -> if (event.first is ComplaintDetailIntent.OnViewInitialized) downstream.emit(event)
            5 -> if (event.first is ComplaintDetailIntent.OnAskClicked) downstream.emit(event)
            6 -> if (event.first is ComplaintDetailIntent.OnProductClicked) downstream.emit(event)
            // Unlike the filtering kinds, this branch casts unconditionally; a pair whose first
            // member is, for example, OnRefreshInvoked throws here instead of being skipped.
            7 -> downstream.emit(
                Pair(event.first as ComplaintDetailIntent.OnViewInitialized, false),
            )
            8 -> downstream.emit((event.first as ComplaintDetailIntent.OnChangeChangeAddressClick).action)
            9 -> downstream.emit((event.first as ComplaintDetailIntent.OnActionClicked).action)
            10 -> downstream.emit((event.first as ComplaintDetailIntent.OnDocumentClicked).action)
            // Emits Unit for every event regardless of its content, acting as a bare signal.
            11 -> downstream.emit(Unit)
            12 -> downstream.emit((event.first as ComplaintDetailIntent.OnAttachmentClicked).action.form)
            13 -> downstream.emit((event.first as ComplaintDetailIntent.OnAddAttachmentClicked).value)
            14 -> downstream.emit((event.first as ComplaintDetailIntent.OnNavigationClicked).navigationReference)
            15 -> downstream.emit(CancelForm((event.first as ComplaintDetailIntent.OnCancelClick).action.form))
            // Kinds 16 and 17 require the second member to itself be a Pair and re-pair its first
            // value with a fixed flag, false here and true for kind 17.
            16 -> downstream.emit(
                Pair((event.second as Pair<*, *>).first, false),
            )
            17 -> downstream.emit(
                Pair((event.second as Pair<*, *>).first, true),
            )
            // The second member must be a Boolean here; it is combined with the view-init params
            // into DetailParams.
            18 -> downstream.emit(
                DetailParams(
                    (event.first as ComplaintDetailIntent.OnViewInitialized).params,
                    event.second as Boolean,
                ),
            )
            19 -> downstream.emit((event.first as ComplaintDetailIntent.OnAskClicked).action)
            20 -> downstream.emit((event.first as ComplaintDetailIntent.OnProductClicked).action)
            21 -> downstream.emit((event.first as ComplaintDetailIntent.OnChangeDefectDescriptionClicked).action)
            22 -> downstream.emit((event.first as ComplaintDetailIntent.OnExchangedCommodityClicked).action)
            23 -> downstream.emit((event.first as ComplaintDetailIntent.OnChangeReturnReasonClick).action)
            // The chain uses safe calls, so nothing is emitted when any link from the reservation
            // down to onGetParcelLockersClick is null.
            24 -> (event.first as ComplaintDetailIntent.OnReservationClicked).acceptMethod.reservation?.reservation?.onGetParcelLockersClick?.let { downstream.emit(it) }
            // Only Full detail data carries callCenterInfo; Anonymous or null data emits nothing.
            25 -> ((event.second as ComplaintDetailViewState).state.data as? ComplaintDetailType.Full)?.complaint?.complaint?.callCenterInfo?.let { downstream.emit(it) }
            // This is the opposite of kind 25: only Anonymous data yields a form, while null or
            // Full data map to null and skip the emit.
            26 -> when (val value = (event.second as ComplaintDetailViewState).state.data) {
                null, is ComplaintDetailType.Full -> null
                is ComplaintDetailType.Anonymous -> value.complaint.actions.fullDetailForm
                else -> throw NoWhenBranchMatchedException()
            }?.let { downstream.emit(it) }
            // Non-Full data or a null addAttachments means no RemoveParams is emitted.
            27 -> ((event.second as ComplaintDetailViewState).state.data as? ComplaintDetailType.Full)?.complaint?.addAttachments?.let {
                downstream.emit(RemoveParams(it.attachments, it.addForm, (event.first as ComplaintDetailIntent.OnRemoveUploadedAttachmentClicked).blobName, (event.first as ComplaintDetailIntent.OnRemoveUploadedAttachmentClicked).blobName))
            }
            28 -> ((event.second as ComplaintDetailViewState).state.data as? ComplaintDetailType.Full)?.complaint?.addAttachments?.attachments?.let { downstream.emit(it) }
            else -> {
                // Only the first selected upload is used; a null or empty selection list gives
                // null and emits nothing.
                val upload = (event.first as ComplaintDetailIntent.OnAttachmentSelected).value.value?.firstOrNull()
                val complaint = ((event.second as ComplaintDetailViewState).state.data as? ComplaintDetailType.Full)?.complaint
                // Both an upload and Full complaint data are required, and if either is missing
                // the event is dropped.
                if (upload != null && complaint != null) {
                    complaint.addAttachments?.let { downstream.emit(AttachmentUploadRequest(it.attachments, it.addForm, upload)) }
                }
            }
        }
    }
}
