/*
 * Routes each value from an upstream flow into one fixed branch chosen by caseId. The branch then
 * filters, extracts or rebuilds the value and passes the result to the downstream collector. Most
 * branches expect a Pair whose first element is a screen intent and whose second is a view state.
 * Others expect a bare ProductListViewState or a nested Pair. Every branch casts without checking,
 * so a value of the wrong shape throws ClassCastException instead of being skipped. The collector
 * holds no state of its own, so each emission is handled independently.
 */
package calnevik

import app.subscription.cancel.CancelWithReasonParams
import cz.pridador.base.api.catalog.navigation.model.ProductListParams
import cz.pridador.base.api.chat.api.model.request.ChatInitParams
import cz.pridador.base.lib.oblavel.viewmodel.cancellation.OblaVelCancellationIntent
import cz.pridador.base.lib.catalog.model.param.data.ParamList
import cz.pridador.base.lib.detail.misc.model.data.verifieduserpayment.VerifiedUserAuthenticationSelectFormatted
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.select.VerifiedUserAuthenticationSelectIntent
import cz.pridador.base.lib.order.viewmodel.removeproduct.OrderRemoveProductIntent
import kotlinx.coroutines.flow.FlowCollector
import app.mvi.SuccessResult
import app.catalog.flow2.ProductListViewState
import app.detail.flow.VerifiedUserAuthenticationSelectViewState

/**
 * Collector that filters or maps each incoming value according to [caseId]
 * and passes the result on to [delegate].
 */
class StateEffectMapper(
    val delegate: FlowCollector<Any?>,
    val caseId: Int
) : FlowCollector<Any?> {
    /**
     * Suspends for as long as the downstream emit suspends. A branch that drops a value returns
     * without calling delegate at all.
     */
    override suspend fun emit(value: Any?) {
        when (caseId) {
            // Filter branch: the whole Pair is forwarded unchanged only when its intent is
            // OnDismissed; any other intent yields null from takeIf and nothing is emitted.
            0 -> (value as Pair<*, *>)
                .takeIf { it.first is OblaVelCancellationIntent.OnDismissed }
                ?.let { delegate.emit(value) }
            // Always emits exactly one value: the form carried by OnViewInitialized. Any other
            // intent type throws here rather than being filtered.
            1 -> delegate.emit(run {
                ((value as Pair<*, *>).first as OblaVelCancellationIntent.OnViewInitialized)
                .form
            })
            2 -> delegate.emit(run {
                // The intent pairs the current reason with an optional new value, and the branch
                // emits a rebuilt reason.
                val intent = (value as Pair<*, *>).first as OblaVelCancellationIntent.OnCancelSubscriptionReasonUpdated
                // If reasonInput is null, it stays null and value is ignored. Otherwise a null
                // intent.value keeps the old input value. The !! runs only inside ?.copy, where
                // reasonInput is already known to be non-null.
                intent.reason.copy(
                    reasonInput = intent.reason.reasonInput?.copy(
                                value = intent.value ?: intent.reason.reasonInput!!.value
                    )
                )
            })
            // Reads both fields from the view state in the second slot of the pair.
            3 -> {
                val pair = value as Pair<*, *>
                val submitForm = (pair.second as OblaVelCancellationViewState).reasons
                    .data?.submitForm
                val activeReason = (pair.second as OblaVelCancellationViewState).reasons
                    .data?.activeReason
                // Nothing is emitted unless both fields are present. For example, a view state
                // whose reasons.data is null gives two nulls and no CancelWithReasonParams.
                if (submitForm != null && activeReason != null) {
                    delegate.emit(CancelWithReasonParams(submitForm, activeReason))
                }
            }
            // Unlike the Pair branches, this branch receives a bare view state and forwards it
            // only while paramsState is a SuccessResult.
            4 -> (value as ProductListViewState)
                .takeIf { it.paramsState is SuccessResult<*> }
                ?.let { delegate.emit(value) }
            // Search listings map to SearchResult. Every other listing kind maps to a Category
            // built from producers and the filter id.
            5 -> delegate.emit((value as ProductListViewState).run {
                when (productListParams) {
                    is ProductListParams.Search ->
                        ChatInitParams.SearchResult
                    else -> {
                        // Producers come from filterParams when that list is non-empty; an empty
                        // list counts as absent and falls back to the ParamList producers, each
                        // valueId converted with toInt. A null filterParams gives an empty-string
                        // id.
                        ChatInitParams.Category(
                            filterParams?.producers?.takeIf { it.isNotEmpty() }?.toList()
                                ?: (paramsState.data as ParamList?)?.producers?.map { it.valueId }?.map { it.toInt() },
                            filterParams?.id?.toString() ?: ""
                        )
                    }
                }
            })
            // Cases 6 to 16 each pass through only the Pair whose intent is the named
            // VerifiedUserAuthenticationSelectIntent subtype.
            6 -> (value as Pair<*, *>)
                .takeIf { it.first is VerifiedUserAuthenticationSelectIntent.OnViewInitialized }
                ?.let { delegate.emit(value) }
            7 -> (value as Pair<*, *>)
                .takeIf { it.first is VerifiedUserAuthenticationSelectIntent.OnNavigationReference }
                ?.let { delegate.emit(value) }
            8 -> (value as Pair<*, *>)
                .takeIf { it.first is VerifiedUserAuthenticationSelectIntent.OnBankIdClicked }
                ?.let { delegate.emit(value) }
            9 -> (value as Pair<*, *>)
                .takeIf { it.first is VerifiedUserAuthenticationSelectIntent.OnRetryClicked }
                ?.let { delegate.emit(value) }
            10 -> (value as Pair<*, *>)
                .takeIf { it.first is VerifiedUserAuthenticationSelectIntent.OnViewInitialized }
                ?.let { delegate.emit(value) }
            11 -> (value as Pair<*, *>)
                .takeIf { it.first is VerifiedUserAuthenticationSelectIntent.OnSheetClosed }
                ?.let { delegate.emit(value) }
            12 -> (value as Pair<*, *>)
                .takeIf { it.first is VerifiedUserAuthenticationSelectIntent.OnExpandBankIdConditions }
                ?.let { delegate.emit(value) }
            13 -> (value as Pair<*, *>)
                .takeIf { it.first is VerifiedUserAuthenticationSelectIntent.OnExpandPersonalIdConditions }
                ?.let { delegate.emit(value) }
            14 -> (value as Pair<*, *>)
                .takeIf { it.first is VerifiedUserAuthenticationSelectIntent.OnContractBankIdConditions }
                ?.let { delegate.emit(value) }
            15 -> (value as Pair<*, *>)
                .takeIf { it.first is VerifiedUserAuthenticationSelectIntent.OnContractPersonalIdConditions }
                ?.let { delegate.emit(value) }
            16 -> (value as Pair<*, *>)
                .takeIf { it.first is VerifiedUserAuthenticationSelectIntent.OnPersonalIdClicked }
                ?.let { delegate.emit(value) }
            // Maps OnViewInitialized to its params and throws for any other intent.
            17 -> delegate.emit(run {
                ((value as Pair<*, *>).first as VerifiedUserAuthenticationSelectIntent.OnViewInitialized)
                .params
            })
            // This branch expects a nested Pair: the intent sits in the first slot of the Pair
            // held in the outer Pair's second slot.
            18 -> (((value as Pair<*, *>).second as Pair<*, *>)
                .first as VerifiedUserAuthenticationSelectIntent.OnViewInitialized)
                .params
                .let {
                    delegate.emit(it)
                }
            // Cases 19 and 20 ignore the pair's contents and emit true for every value; the cast
            // still requires a Pair.
            19 -> (value as Pair<*, *>)
                .let {
                    true
                }.let { delegate.emit(it) }
            20 -> (value as Pair<*, *>)
                .let {
                    true
                }.let { delegate.emit(it) }
            // Cases 21 and 22 likewise emit false for every Pair received.
            21 -> (value as Pair<*, *>)
                .let {
                    false
                }.let { delegate.emit(it) }
            22 -> (value as Pair<*, *>)
                .let {
                    false
                }.let { delegate.emit(it) }
            // Emits the navigation carried by OnNavigationReference.
            23 -> ((value as Pair<*, *>).first as VerifiedUserAuthenticationSelectIntent.OnNavigationReference)
                .navigation.let {
                    delegate.emit(it)
                }
            // The chain uses ?. up to physicalIdFlowActions, so a null contentState.data or inner
            // data gives null, and the check below then emits nothing.
            24 -> (((value as Pair<*, *>).second as VerifiedUserAuthenticationSelectViewState).contentState
                .data as VerifiedUserAuthenticationSelectFormatted?)?.data?.physicalIdFlowActions
                .let {
                    if (it != null) {
                        delegate.emit(it)
                    }
                }
            25 -> (((value as Pair<*, *>).second as VerifiedUserAuthenticationSelectViewState).contentState
                .data as VerifiedUserAuthenticationSelectFormatted?)?.data?.bankIdFlowAction
                .let {
                    if (it != null) {
                        delegate.emit(it)
                    }
                }
            // Cases 26 to 28 filter OrderRemoveProductIntent subtypes. Any caseId outside 0 to 28
            // falls to the else branch, which passes only OnViewInitialized.
            26 -> (value as Pair<*, *>)
                .takeIf { it.first is OrderRemoveProductIntent.OnConfirmClicked }
                ?.let { delegate.emit(value) }
            27 -> (value as Pair<*, *>)
                .takeIf { it.first is OrderRemoveProductIntent.OnViewInitialized }
                ?.let { delegate.emit(value) }
            28 -> (value as Pair<*, *>)
                .takeIf { it.first is OrderRemoveProductIntent.OnDismissClicked }
                ?.let { delegate.emit(value) }
            else -> (value as Pair<*, *>)
                .takeIf { it.first is OrderRemoveProductIntent.OnViewInitialized }
                ?.let { delegate.emit(value) }
        }
    }
}
