/*
 * Adapts one FlowCollector to many flow-operator steps, with the step chosen by an integer index
 * fixed at construction. Each emitted value is cast to the shape its case expects, usually a Pair
 * whose first element is an intent and whose second is a view state, but sometimes a ResourceState
 * or a QuickOrderSummaryWithProgress. The case then forwards the value whole, extracts one field,
 * or builds a new value, and passes the result to the delegate. No state is kept between emits.
 */
package app.flow.emit11

import app.afterorder.payment.SummaryMapper
import app.flow.sink.ProductSelection
import cz.pridador.base.cart.content.viewmodel.fastcheckout.FastCheckoutIntent
import cz.pridador.base.lib.account.viewmodel.privacyconsents.PrivacyAskForPreferenceIntent
import cz.pridador.base.lib.order.complaint.guide.model.product.data.ProductItems
import cz.pridador.base.lib.order.complaint.guide.viewmodel.product.MelmeTecProductIntent
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderSummaryWithProgress
import cz.pridador.base.utils.repository.model.data.ResourceState
import cz.pridador.base.utils.repository.model.data.mapData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that filters or maps each emitted value according to [caseIndex]
 * and forwards the result to [delegate].
 */
class IntentStateMapper<T>(private val delegate: FlowCollector<T>, private val caseIndex: Int) : FlowCollector<Any> {
    /**
     * Suspends until the delegate accepts the result, or returns without calling it when the case
     * drops the value; exceptions from casts or explicit throws propagate to the flow.
     */
    override suspend fun emit(value: Any) {
        // Indices 0 to 28 select a case; any other index, negative included, falls to the last
        // branch.
        when (caseIndex) {
            0 -> delegate.emit((value as Pair<*, *>).second as T)
            // The first element must already be this exact intent subclass, or the cast throws
            // ClassCastException; cases 24 to 26 and 64 to 65 rely on the same rule.
            1 -> delegate.emit(((value as Pair<*, *>).first as MelmeTecProductIntent.OnViewInitialized).form as T)
            2 -> delegate.emit(((value as Pair<*, *>).first as MelmeTecProductIntent.OnProductClicked).product as T)
            3 -> delegate.emit(((value as Pair<*, *>).first as MelmeTecProductIntent.OnDecAmount).product as T)
            4 -> delegate.emit(((value as Pair<*, *>).first as MelmeTecProductIntent.OnIncAmount).product as T)
            // Emits the product paired with its new amount, e.g. currentAmount 3 gives (product,
            // 2); no clamping happens here.
            5 -> delegate.emit(Pair(
                ((value as Pair<*, *>).first as MelmeTecProductIntent.OnDecAmount).product,
                (value.first as MelmeTecProductIntent.OnDecAmount).product.currentAmount - 1
            ) as T)
            // For example, currentAmount 3 gives (product, 4).
            6 -> delegate.emit(Pair(
                ((value as Pair<*, *>).first as MelmeTecProductIntent.OnIncAmount).product,
                (value.first as MelmeTecProductIntent.OnIncAmount).product.currentAmount + 1
            ) as T)
            // When the view state's data is null nothing is emitted; otherwise the loaded items
            // are paired with the clicked product.
            7 -> (((value as Pair<*, *>).second as MelmeTecProductViewState).state.data as ProductItems?)
                ?.let { ProductSelection(it, (value.first as MelmeTecProductIntent.OnProductClicked).product) }
                ?.let { delegate.emit(it as T) }
            // Same as above but with a null selection, so the items are forwarded without a chosen
            // product.
            8 -> (((value as Pair<*, *>).second as MelmeTecProductViewState).state.data as ProductItems?)
                ?.let { ProductSelection(it, null) }
                ?.let { delegate.emit(it as T) }
            // The state is converted with mapData and SummaryMapper.mapToSummary and forwarded
            // whatever its kind.
            9 -> delegate.emit((value as ResourceState<Nothing>).mapData(SummaryMapper.mapToSummary) as T)
            // A missing pickupPlacesForm ends the flow with IllegalStateException instead of
            // emitting null.
            10 -> delegate.emit(
                ((value as QuickOrderSummaryWithProgress).summary.pickupPlacesForm ?: throw IllegalStateException("Can't load pickup places"))
                as T
            )
            // Success forwards its data, Error rethrows its throwable into the collecting
            // coroutine, and any other state is dropped.
            11 -> when (val state = value as ResourceState<T>) {
                is ResourceState.Success -> delegate.emit(state.data)
                is ResourceState.Error -> throw state.throwable
                else -> Unit
            }
            12 -> when (val state = value as ResourceState<T>) {
                is ResourceState.Success -> delegate.emit(state.data)
                is ResourceState.Error -> throw state.throwable
                else -> Unit
            }
            // Filter cases pass the whole pair unchanged only when the intent is the named
            // subclass, so separate collectors can each take one intent type from a shared stream.
            13 -> if ((value as Pair<*, *>).first is FastCheckoutIntent.OnViewInitialized) delegate.emit(value as T)
            14 -> if ((value as Pair<*, *>).first is FastCheckoutIntent.OnReload) delegate.emit(value as T)
            15 -> if ((value as Pair<*, *>).first is FastCheckoutIntent.OnViewInitialized) delegate.emit(value as T)
            16 -> if ((value as Pair<*, *>).first is FastCheckoutIntent.OnSendFastCheckout) delegate.emit(value as T)
            17 -> if ((value as Pair<*, *>).first is FastCheckoutIntent.OnContinueToDeliveryPayment) delegate.emit(value as T)
            18 -> if ((value as Pair<*, *>).first is FastCheckoutIntent.OnDismissRequested) delegate.emit(value as T)
            19 -> if ((value as Pair<*, *>).first is FastCheckoutIntent.OnNavigationReferenceClicked) delegate.emit(value as T)
            20 -> if ((value as Pair<*, *>).first is FastCheckoutIntent.OnConsentToggle) delegate.emit(value as T)
            21 -> delegate.emit(((value as Pair<*, *>).first as FastCheckoutIntent.OnViewInitialized).params as T)
            22 -> delegate.emit(((value as Pair<*, *>).first as FastCheckoutIntent.OnNavigationReferenceClicked).navigation as T)
            // copy builds a new consent whose value is the toggle's checked flag; the consent
            // inside the intent is not changed.
            23 -> delegate.emit(
                ((value as Pair<*, *>).first as FastCheckoutIntent.OnConsentToggle).consent.copy(
                    value = (value.first as FastCheckoutIntent.OnConsentToggle).checked
                ) as T
            )
            24 -> if ((value as Pair<*, *>).first is PrivacyAskForPreferenceIntent.OnViewInitialized) delegate.emit(value as T)
            25 -> if ((value as Pair<*, *>).first is PrivacyAskForPreferenceIntent.OnViewInitialized) delegate.emit(value as T)
            26 -> if ((value as Pair<*, *>).first is PrivacyAskForPreferenceIntent.OnOpenPrivacySettings) delegate.emit(value as T)
            27 -> if ((value as Pair<*, *>).first is PrivacyAskForPreferenceIntent.OnConsentAll) delegate.emit(value as T)
            // Like case 74, the last branch keeps only pairs whose intent is
            // OnNavigationReference.
            28 -> if ((value as Pair<*, *>).first is PrivacyAskForPreferenceIntent.OnDismiss) delegate.emit(value as T)
            else -> if ((value as Pair<*, *>).first is PrivacyAskForPreferenceIntent.OnNavigationReference) delegate.emit(value as T)
        }
    }
}
