/*
 * Handles a checkout action by recording a start-checkout analytics event and then submitting the
 * action's form through the order repository. It always returns null as its result.
 */
package cz.pridador.base.android.order.ui.navigation.resolver

import actionresolver.ActionResolver
import app.navigation9.AnalyticsApiProvider
import cz.pridador.base.api.analytics.api.model.event.OrderAnalyticsEvent
import cz.pridador.base.utils.action.model.data.AppAction
import ordernavigation.OrderNavigationRouter
import orderdata.OrderRepository

class OrderCheckoutActionResolver(
    private val orderRepository: OrderRepository,
    private val orderNavigationRouter: OrderNavigationRouter,
    private val analyticsRouter: AnalyticsApiProvider,
) : ActionResolver {

    override suspend fun resolveAction(action: AppAction): Any? {
        // Tracking comes before submit, so the event is recorded even if the submission later
        // throws.
        analyticsRouter.trackEvent(OrderAnalyticsEvent.StartOrderCheckoutClick)
        orderRepository.submit(action.form)
        return null
    }

    companion object {
        const val APP_LINK = "orderCheckout"
    }
}
