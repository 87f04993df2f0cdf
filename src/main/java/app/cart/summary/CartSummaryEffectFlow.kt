/*
 * Runs the order submission as a flow body. It emits two progress markers, sends the user info,
 * tracks subscription-voucher purchases, completes the order and finally emits navigation. The
 * order matters: completeOrder needs the user info that sendUserInfo returns, and the collector
 * sees CardClicked carrying that info before the navigation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.cart.summary

import cz.pridador.base.api.analytics.api.model.data.OblaVelIds
import cz.pridador.base.api.analytics.api.model.event.SubscriptionAnalyticsEvent
import cz.pridador.base.lib.cart.summary.model.data.CartSummaryLoadedState
import kotlinx.coroutines.flow.FlowCollector

class CartSummaryEffectFlow(
    private val host: SubmitOrderUseCase,
    private val state: CartSummaryLoadedState,
) : suspend (FlowCollector<BooleanFalseContinuation>) -> Unit {

    override suspend operator fun invoke(flowCollector: FlowCollector<BooleanFalseContinuation>) {
        flowCollector.emit(AnonymChangedContinuation)
        // A CardClicked with null is emitted before sendUserInfo runs, and is then followed by one
        // that carries its result.
        flowCollector.emit(CardClickedContinuation(null))
        val userId = with(host) {
            sendUserInfo(
                state = state,
                emitter = flowCollector,
            )
        }
        flowCollector.emit(
            CardClickedContinuation(
                userInfo = userId
            )
        )
        // A null item list skips voucher tracking entirely. For each item, a failure reading or
        // parsing the remote id list counts as not a voucher, so it does not abort the submission.
        val items = state.cartItems.items.value
        items?.forEach { deliveryGroup ->
            deliveryGroup.items.forEach { item ->
                val isPlusVoucher = runCatching {
                    // The id list is read again for every item. A product qualifies when its id,
                    // converted to a string, is in that list.
                    host.remoteConfiguration.get("calmeVanVoucherCommodityIds", OblaVelIds.serializer())
                        .ids.contains(item.product.id.toString())
                }.getOrDefault(false)
                if (isPlusVoucher) {
                    host.analyticsApiProvider.trackEvent(SubscriptionAnalyticsEvent.OblaVelPurchase(item.product.id.toString()))
                }
            }
        }
        val linked = with(host) {
            completeOrder(
                userInfo = userId,
                state = state,
            )
        }
        flowCollector.emit(NavigationState(linked))
    }

}
