/*
 * Creates a quick order from the params and tracks a purchase event for each item listed in remote
 * config. It then emits two Outputs in order: a state update with the order id, then the command
 * resolved from the order's payment action, or FinishCommand when that is null.
 */
package app.payment.subscription3

import app.coroutine.ViewModelLoaderFactory
import app.mvi.Output
import cz.pridador.base.android.payment.ui.navigation.command.QuickOrderHandlerStateUpdateSideEffect
import cz.pridador.base.api.analytics.api.model.data.OblaVelIds
import cz.pridador.base.api.analytics.api.model.event.SubscriptionAnalyticsEvent
import cz.pridador.base.utils.navigation.command.FinishCommand
import kotlinx.coroutines.flow.FlowCollector

internal class SubmitQuickOrderFlow(
    private val dependencies: ViewModelLoaderFactory,
    private val params: SubmitQuickOrderParams,
) {
    suspend operator fun invoke(flowCollector: FlowCollector<Output>) {
        // If order creation throws, nothing is emitted and no events are tracked.
        val order =
            dependencies.quickOrderService.createQuickOrder(
                submitUrl = params.submitUrl,
                items = params.items,
                paymentMethod = params.paymentMethod,
                subscriptionType = params.subscriptionType,
            )

        // The remote config is read once per item. Any exception while reading or parsing it
        // counts as not listed, so a config problem does not stop the submission.
        params.items.forEach { item ->
            if (runCatching {
                    dependencies.remoteConfig
                        .getObject("calmeVanVoucherCommodityIds", OblaVelIds.serializer())
                        .ids
                        .contains(item.id.toString())
                }.getOrElse { false }
            ) {
                dependencies.analyticsApi.trackEvent(SubscriptionAnalyticsEvent.OblaVelPurchase(item.id.toString()))
            }
        }

        // This is emitted before the payment action is resolved, so the order id reaches state
        // even if resolution then throws.
        flowCollector.emit(Output(QuickOrderHandlerStateUpdateSideEffect(order.orderId)))

        flowCollector.emit(
            Output(
                dependencies.actionResolver
                    .resolve(order.paymentAction)
                    .successOrThrow()
                    ?: FinishCommand(),
            ),
        )
    }
}
