package cz.pridador.base.android.order.ui.di

import app.navigation.destination3.OrderRoute
import app.orders.texts.OrderTexts
import app.resources2.DrawableResources
import cz.pridador.base.android.order.ui.fragment.OrderFragment
import cz.pridador.base.android.order.ui.navigation.resolver.OrderNotificationResolver
import cz.pridador.base.api.bottom.api.BottomBarItem
import cz.pridador.base.lib.order.model.data.order.OrderType
import ordernavigation.OrderNavigationRouter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import remoteconfig.RemoteConfig

/*
 * Definition bodies of the order UI module (see orderUiModule) as plain functions, for the
 * definition lambdas that call them with the scope and the parameters they are resolved with.
 */

/** The order notification resolver, with the order router of [scope]. */
fun createOrderNotificationResolver(scope: Scope, params: ParametersHolder): OrderNotificationResolver =
    OrderNotificationResolver(scope.get<OrderNavigationRouter>())

/** The order tab of the default bottom bar, fourth from the start (order 3). */
fun createOrderBottomBarItem(scope: Scope, params: ParametersHolder): BottomBarItem =
    orderBottomBarItem(scope, order = 3)

/** The same order tab in the PersonalizedHomeScreen bottom bar, where it sits at order 4. */
fun createOrderBottomBarItemVariant(scope: Scope, params: ParametersHolder): BottomBarItem =
    orderBottomBarItem(scope, order = 4)

private fun orderBottomBarItem(scope: Scope, order: Int): BottomBarItem =
    orderBottomBarItem(scope.get<RemoteConfig>(), order)

/** The order tab at [order], its label picked by [featureFlags] (also OrderUiModule's providers). */
internal fun orderBottomBarItem(featureFlags: RemoteConfig, order: Int): BottomBarItem {
    // The flag is read when the item is built, so a label switch shows once the item is built again.
    return BottomBarItem.Regular(
        order = order,
        itemId = 4265625,
        route = "order",
        title = if (featureFlags.isEnabled("purchasesEnabled")) {
            OrderTexts.purchases
        } else {
            OrderTexts.orders
        },
        defaultIcon = DrawableResources.navPurchasesOutline,
        selectedIcon = DrawableResources.navPurchasesFill,
        rootContentFactory = OrderFragment.Factory(
            params = OrderType.ORDERS,
        ),
        rootContentDestination = OrderRoute().route,
        analyticsName = "order",
    )
}
