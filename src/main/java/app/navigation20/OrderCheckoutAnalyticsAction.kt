/*
 * Handles the start of order checkout by recording an analytics event and then requesting an order
 * reload for the action's form.
 */
package app.navigation20

import orderdata.OrderRepository
import cz.pridador.base.api.analytics.api.model.event.OrderAnalyticsEvent
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.SideEffect
import actionhandling.ActionHandler
import app.navigation9.AnalyticsApiProvider

class OrderCheckoutAnalyticsAction(
    val orderRepository: OrderRepository,
    val analyticsRouter: AnalyticsApiProvider
) : ActionHandler {

    override fun priority(): Int? = null

    override suspend fun resolveAction(action: AppAction): SideEffect? {
        analyticsRouter.trackEvent(OrderAnalyticsEvent.StartOrderCheckoutClick)
        orderRepository.requestOrdersReload(action.form)
        // Unlike the form submit action, this returns null rather than a do-nothing side effect.
        return null
    }
}
