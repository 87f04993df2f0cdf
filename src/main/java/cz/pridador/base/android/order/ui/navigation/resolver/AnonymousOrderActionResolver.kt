package cz.pridador.base.android.order.ui.navigation.resolver

import actionresolver.ActionResolver
import cz.pridador.base.utils.action.model.data.AppAction
import ordernavigation.OrderNavigationRouter

/**
 * Resolves app actions linked as APP_LINK by opening the order detail for the action's form with
 * the anonymous flag set.
 */
class AnonymousOrderActionResolver(
    private val orderNavigationRouter: OrderNavigationRouter,
) : ActionResolver {

    companion object {
        const val APP_LINK = "anonymousOrderDetail"
    }

    // Opens the order detail in anonymous mode; the remaining argument keeps its default
    override suspend fun resolveAction(action: AppAction) =
        orderNavigationRouter.order(action.form, true, null)
}
