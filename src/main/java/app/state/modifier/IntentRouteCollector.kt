/*
 * Routes each value from an upstream flow through one filter or mapping before passing it to
 * downstream, with caseIndex choosing that step once at construction. Most cases expect a Pair
 * whose first element is an intent and whose second, where read, is a view state. Filter cases
 * forward the whole pair only when its intent has a given subtype. Mapping cases emit a value
 * derived from the pair or from a raw input such as a number, complaint list or reservation
 * result. Input of an unexpected type makes the hard casts throw rather than being skipped.
 */
package app.state.modifier

import app.support.Success
import app.flow.emit7.LikeReviewData
import app.forms2.ReservationSuccess
import app.mvi.Transformer
import cz.pridador.base.api.detail.review.navigation.model.DetailReviewParams
import cz.pridador.base.api.dynamicform.api.model.data.UploadState
import cz.pridador.base.api.order.api.model.data.ReservationItem
import cz.pridador.base.lib.detail.review.common.model.list.data.Review
import cz.pridador.base.lib.detail.review.viewmodel.list.DetailReviewListIntent
import cz.pridador.base.lib.order.checkout.locker.model.data.FastValroTecParams
import cz.pridador.base.lib.order.checkout.locker.viewmodel.fastcheckoutlocker.FastValroTecIntent
import cz.pridador.base.lib.order.complaint.model.list.data.ActiveComplaintList
import cz.pridador.base.lib.order.complaint.model.list.data.ArchiveComplaint
import cz.pridador.base.lib.order.complaint.model.list.data.Complaints
import cz.pridador.base.lib.order.viewmodel.order.OrderDetailIntent
import cz.pridador.base.utils.action.model.data.PaginatedList
import cz.pridador.base.utils.navigation.command.FinishCommand
import cz.pridador.base.utils.navigation.model.data.Meta
import kotlinx.coroutines.flow.FlowCollector

/** Forwards values to [downstream]; [caseIndex] selects the filter or mapping applied first. */
class IntentRouteCollector(
    val downstream: FlowCollector<Any?>,
    val caseIndex: Int,
) : FlowCollector<Any?> {

    /**
     * Takes a Transformer but discards it and passes only downstream and caseIndex to the primary
     * constructor, so both constructors give the same behaviour.
     */
    constructor(
        downstream: FlowCollector<Any?>,
        @Suppress("UNUSED_PARAMETER") transformer: Transformer,
        caseIndex: Int,
    ) : this(downstream, caseIndex)

    /**
     * Each call emits at most one value and suspends until downstream has taken it; filter
     * branches and the null-params branches may emit nothing.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                // The pair cast is hard, so a non-pair throws. The intent check uses as?, which
                // gives null for other intents, so those pairs are dropped silently. The whole
                // pair goes on so later steps still have the view state.
                if (((value as Pair<*, *>).first as? DetailReviewListIntent.OnLikeClicked) != null) {
                    downstream.emit(value)
                }
            }
            1 -> {
                // Unlike the filters, this cast is hard, so a pair holding any other intent
                // throws; it expects input already narrowed to OnViewInitialized.
                val params: DetailReviewParams =
                    ((value as Pair<*, *>).first as DetailReviewListIntent.OnViewInitialized).params
                downstream.emit(params)
            }
            2 -> {
                // Keeps only the intent and drops the second element of the pair.
                downstream.emit((value as Pair<*, *>).first)
            }
            3 -> {
                // The cast only checks that the value is a pair; its contents are ignored, and
                // every pair becomes the same finish command with afterTransition set to true.
                value as Pair<*, *>
                downstream.emit(FinishCommand(afterTransition = true))
            }
            4 -> {
                // Reads the params from the view state and emits them only when set, so a state
                // with null params produces no emission.
                val params = ((value as Pair<*, *>).second as DetailReviewListViewState).params
                if (params != null) {
                    downstream.emit(params)
                }
            }
            5 -> {
                val params = ((value as Pair<*, *>).second as DetailReviewListViewState).params
                if (params != null) {
                    downstream.emit(params)
                }
            }
            6 -> {
                val pair = value as Pair<*, *>
                // Builds the like data from both halves of the pair: content state and params come
                // from the view state, and the review comes from the like-click intent, which is
                // hard-cast.
                val source = (pair.second as DetailReviewListViewState).contentState
                val review: Review = (pair.first as DetailReviewListIntent.OnLikeClicked).review
                val params = (pair.second as DetailReviewListViewState).params
                // Product detail meta is only available for reviews opened by product id
                val meta: Meta? = (params as? DetailReviewParams.WithId)?.productDetail
                // For params that are not WithId, meta is null and the data is still emitted.
                downstream.emit(LikeReviewData(source, review, meta))
            }
            7 -> {
                // Any Number is accepted; for example Int 50 becomes 50.0f inside Uploading, and a
                // Double is narrowed to float precision.
                val floatValue = (value as Number).toFloat()
                downstream.emit(UploadState.Uploading(floatValue))
            }
            8 -> {
                if (((value as Pair<*, *>).first as? FastValroTecIntent.OnViewInitialized) != null) {
                    downstream.emit(value)
                }
            }
            9 -> {
                if (((value as Pair<*, *>).first as? FastValroTecIntent.OnViewInitialized) != null) {
                    downstream.emit(value)
                }
            }
            10 -> {
                // Lets through only pairs whose intent is a dismiss, keeping the state for later
                // steps.
                if (((value as Pair<*, *>).first as? FastValroTecIntent.OnDismiss) != null) {
                    downstream.emit(value)
                }
            }
            11 -> {
                // Hard cast as in case 1, so a pair with another fast-checkout intent throws.
                val params: FastValroTecParams =
                    ((value as Pair<*, *>).first as FastValroTecIntent.OnViewInitialized).params
                downstream.emit(params)
            }
            12 -> {
                // Emits the value unchanged and only checks that it is an active complaint list.
                val activeComplaints = value as ActiveComplaintList
                downstream.emit(activeComplaints)
            }
            13 -> {
                val reservationSuccess = value as ReservationSuccess
                // Emits the reserved item carried in the success result instead of the result
                // wrapper.
                val item: ReservationItem = if (reservationSuccess is ReservationSuccess) {
                    reservationSuccess.data
                } else {
                    throw NoWhenBranchMatchedException()
                }
                downstream.emit(item)
            }
            14 -> {
                val list = value as PaginatedList<ArchiveComplaint>
                // Wraps the archived complaint page in Success before emitting it.
                downstream.emit(Success(list))
            }
            15 -> {
                val data = value as Complaints
                downstream.emit(data)
            }
            16 -> {
                // This case and every later one, up to and including else, follow the same shape
                // and differ only in the OrderDetailIntent subtype whose pair they let through.
                if (((value as Pair<*, *>).first as? OrderDetailIntent.OnOrderSplitActionClicked) != null) {
                    downstream.emit(value)
                }
            }
            17 -> {
                if (((value as Pair<*, *>).first as? OrderDetailIntent.OnViewInitialized) != null) {
                    downstream.emit(value)
                }
            }
            18 -> {
                if (((value as Pair<*, *>).first as? OrderDetailIntent.OnBillingAddressClicked) != null) {
                    downstream.emit(value)
                }
            }
            19 -> {
                if (((value as Pair<*, *>).first as? OrderDetailIntent.OnDeliveryAddressClicked) != null) {
                    downstream.emit(value)
                }
            }
            20 -> {
                if (((value as Pair<*, *>).first as? OrderDetailIntent.OnBillingAddressClicked) != null) {
                    downstream.emit(value)
                }
            }
            21 -> {
                if (((value as Pair<*, *>).first as? OrderDetailIntent.OnDeliveryAddressClicked) != null) {
                    downstream.emit(value)
                }
            }
            22 -> {
                if (((value as Pair<*, *>).first as? OrderDetailIntent.OnActionClicked) != null) {
                    downstream.emit(value)
                }
            }
            23 -> {
                if (((value as Pair<*, *>).first as? OrderDetailIntent.OnItemClicked) != null) {
                    downstream.emit(value)
                }
            }
            24 -> {
                if (((value as Pair<*, *>).first as? OrderDetailIntent.OnTextClicked) != null) {
                    downstream.emit(value)
                }
            }
            25 -> {
                if (((value as Pair<*, *>).first as? OrderDetailIntent.OnQrPaymentClicked) != null) {
                    downstream.emit(value)
                }
            }
            26 -> {
                if (((value as Pair<*, *>).first as? OrderDetailIntent.OnViewInitialized) != null) {
                    downstream.emit(value)
                }
            }
            27 -> {
                if (((value as Pair<*, *>).first as? OrderDetailIntent.OnPaymentClicked) != null) {
                    downstream.emit(value)
                }
            }
            28 -> {
                if (((value as Pair<*, *>).first as? OrderDetailIntent.OnDelayedPaymentClicked) != null) {
                    downstream.emit(value)
                }
            }
            else -> {
                // Catches every index not listed above, including negative ones and values above
                // 28, and forwards only pairs with a checkout-clicked intent.
                if (((value as Pair<*, *>).first as? OrderDetailIntent.OnCheckoutClicked) != null) {
                    downstream.emit(value)
                }
            }
        }
    }
}
