/*
 * Submits a quick order for the given product ids, then reports and routes the result. After the
 * repository returns the created order and its summary, a purchase event is built from them and
 * tracked, followed by a complete-quick-order event. The order's payment action is then resolved
 * into a side effect. If resolving fails, the error goes to the global handler, and an error
 * action plus an order-detail navigation effect are emitted instead. Failures during submission or
 * tracking are not caught here and reach the collector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.quickorder.payment

import app.afterorder.payment.QuickOrderRepositoryImpl
import app.auth.storage.UserSessionController
import app.diagnostics.AnalyticsEventTracker
import errorhandling.ErrorHandlerHolder
import app.orderdetail.navigateToOrderDetail
import cz.pridador.base.android.payment.ui.navigation.command.QuickOrderHandlerStateUpdateSideEffect
import cz.pridador.base.api.analytics.api.model.AnalyticsOrder
import cz.pridador.base.api.analytics.api.model.AnalyticsProduct
import cz.pridador.base.api.analytics.api.model.AnalyticsProducts
import cz.pridador.base.api.analytics.api.model.event.OrderAnalyticsEvent
import cz.pridador.base.api.payment.navigation.model.PaymentContext
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderDelivery
import kotlinx.coroutines.flow.FlowCollector

class SubmitQuickOrderFlow(
    private val handler: QuickOrderSubmitHandler,
    private val productIds: List<String>
) {
    suspend operator fun invoke(collector: FlowCollector<QuickOrderInternalAction>) {
        val (quickOrderCreated, quickOrderSummary) = (handler.repository as QuickOrderRepositoryImpl).submitOrder(productIds)
        val sideEffect = QuickOrderHandlerStateUpdateSideEffect(quickOrderCreated.orderId)
        val analyticsProducts = AnalyticsProducts(quickOrderSummary.items.map {
            AnalyticsProduct(
                it.id.toString(), null, it.name, 0, it.price, it.buyInfo.count
            )
        })
        // Tax is the total minus the total without VAT, so 121.0 and 100.0 give 21.0. The last
        // value adds the selected payment method's price to the selected pickup place's price,
        // with each counting as 0.0 when absent. For example, a payment price of 1.5 with no
        // pickup place gives 1.5.
        val analyticsOrder = AnalyticsOrder(
            quickOrderCreated.orderId,
            quickOrderSummary.totalPrice,
            quickOrderSummary.totalPrice - quickOrderSummary.totalPriceWithoutVat,
            (quickOrderSummary.paymentMethods.firstOrNull { it.isSelected }?.price ?: 0.0) +
                ((quickOrderSummary.delivery as? QuickOrderDelivery.SelectedPickupPlace)?.place?.price ?: 0.0)
        )
        val authorization = (handler.userRepository as UserSessionController).authorizationState.value
        // Both Authorization cases carry data with a country, so a country code is found whether
        // or not the user is signed in.
        val country = when (authorization) {
            is Authorization.Authorized -> authorization.data
            is Authorization.Unauthorized -> authorization.data
        }.country.code()
        val analyticsEvent = OrderAnalyticsEvent.Purchase(analyticsProducts, analyticsOrder, country)
        (handler.analyticsApiProvider as AnalyticsEventTracker).trackEvent(analyticsEvent)
        (handler.analyticsApiProvider as AnalyticsEventTracker).trackEvent(OrderAnalyticsEvent.CompleteQuickOrder)

        runCatching {
            // A non-null resolved action is added to the order-update side effect built above. A
            // null result falls back to navigating to the order detail, and any exception thrown
            // here is handled in onFailure.
            val effect = handler.actionResolvingProvider.resolveAction(
                quickOrderCreated.paymentAction,
                PaymentContext(orderId = quickOrderCreated.orderId),
                PaymentContext::class
            ).successOrThrow()?.let { sideEffect + it } ?: with(handler) { orderNavigationRouter.navigateToOrderDetail(quickOrderCreated.orderId) }
            collector.emit(QuickOrderSideEffect(effect))
        }.onFailure {
            ErrorHandlerHolder.errorHandler?.invoke(it)
            collector.emit(QuickOrderError2(it))
            collector.emit(QuickOrderSideEffect(with(handler) { orderNavigationRouter.navigateToOrderDetail(quickOrderCreated.orderId) }))
        }.also {
            // Emitted after the success path or the failure path, so ComplaintEmitter follows the
            // side effect in both cases.
            collector.emit(ComplaintEmitter)
        }
    }
}
