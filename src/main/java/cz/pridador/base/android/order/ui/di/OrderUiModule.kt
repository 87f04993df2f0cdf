/*
 * Registers the order feature with Koin. It binds a notification handler, a tab content stack and
 * one destination entry per order route. It also adds the order tab to two bottom-bar sets. Every
 * binding is a lambda, so the objects are built only when something resolves them, and flags are
 * read at that point too.
 */
package cz.pridador.base.android.order.ui.di

import app.content.ContentFactories
import app.inappmessaging.CoreUtils
import cz.pridador.base.android.order.ui.destination.AnonymousOrderGetHashEntry
import cz.pridador.base.android.order.ui.destination.CommodityManualsEntry
import cz.pridador.base.android.order.ui.destination.OrderAddProductEntry
import cz.pridador.base.android.order.ui.destination.OrderCancelEntry
import cz.pridador.base.android.order.ui.destination.OrderDetailEntry
import cz.pridador.base.android.order.ui.destination.OrderDropshipmentCancelEntry
import cz.pridador.base.android.order.ui.destination.OrderEntry
import cz.pridador.base.android.order.ui.destination.OrderHelpdeskEntry
import cz.pridador.base.android.order.ui.destination.OrderProductDetailEntry
import cz.pridador.base.android.order.ui.destination.OrderProductManualsEntry
import cz.pridador.base.android.order.ui.destination.OrderRemoveProductEntry
import cz.pridador.base.android.order.ui.destination.OrdersPerProductEntry
import cz.pridador.base.android.order.ui.destination.ScoringFailedEntry
import cz.pridador.base.android.order.ui.destination.SplitOrderEntry
import cz.pridador.base.android.order.ui.destination.UnavailableOrderActionEntry
import cz.pridador.base.android.order.ui.fragment.OrderFragment
import cz.pridador.base.android.order.ui.navigation.resolver.OrderNotificationResolver
import cz.pridador.base.api.bottom.api.BottomBarItem
import cz.pridador.base.api.bottom.api.BottomBarItemSet
import cz.pridador.base.api.bottom.api.bottomBarItem
import cz.pridador.base.lib.order.model.data.order.OrderType
import app.resources2.DrawableResources
import featureentry.addFeatureEntryContainerEntry
import notification.NotificationHandler
import org.koin.core.qualifier.qualifier
import org.koin.dsl.module
import app.navigation.destination3.AnonymousOrderHashRoute
import app.navigation.destination3.CommodityManualsRoute
import app.navigation.destination3.DropCancelOrderRoute
import app.navigation.destination3.OrderAddProductRoute
import app.navigation.destination3.OrderCancelRoute
import app.navigation.destination3.OrderDetailRoute
import app.navigation.destination3.OrderHelpdeskRoute
import app.navigation.destination3.OrderProductDetailRoute
import app.navigation.destination3.OrderProductManualsRoute
import app.navigation.destination3.OrderRemoveProductRoute
import app.navigation.destination3.OrderRoute
import app.navigation.destination3.OrdersPerProductRoute
import app.navigation.destination3.ScoringFailedRoute
import app.navigation.destination3.SplitOrderRoute
import app.navigation.destination3.UnavailableOrderActionRoute
import app.orders.texts.OrderTexts
import remoteconfig.RemoteConfig

/**
 * Holds only declarations, so nothing here runs until the module is loaded and a binding is
 * requested.
 */
val orderUiModule = module {
    // The type qualifier keeps this binding apart from other NotificationHandler bindings. get()
    // fills the resolver's one constructor argument from the graph, and factory builds a new
    // resolver on each request.
    factory<NotificationHandler>(
        qualifier = qualifier<OrderNotificationResolver>(),
        definition = { OrderNotificationResolver(get()) },
    )
    // Named "OrderStack" so consumers can pick this stack by name. Its tab key comes from
    // CoreUtils.createOrderKey(), and it holds one factory, which opens the ORDERS order type.
    factory(
        definition = {
            ContentFactories(
                tabIdentifier = CoreUtils.createOrderKey(),
                factories = listOf(
                    OrderFragment.Factory(
                        params = OrderType.ORDERS,
                    ),
                ),
            )
        },
        qualifier = qualifier("OrderStack"),
    )
    // Each of these lines maps a route type, given as the type argument, to its entry object. All
    // of them share the "global_destinations" qualifier, so a misspelt string would file that
    // entry under a different group.
    addFeatureEntryContainerEntry<OrderRoute>(qualifier("global_destinations")) { OrderEntry }
    addFeatureEntryContainerEntry<OrderCancelRoute>(qualifier("global_destinations")) { OrderCancelEntry }
    addFeatureEntryContainerEntry<OrderProductDetailRoute>(qualifier("global_destinations")) { OrderProductDetailEntry }
    addFeatureEntryContainerEntry<OrderProductManualsRoute>(qualifier("global_destinations")) { OrderProductManualsEntry }
    addFeatureEntryContainerEntry<OrderDetailRoute>(qualifier("global_destinations")) { OrderDetailEntry }
    addFeatureEntryContainerEntry<OrderHelpdeskRoute>(qualifier("global_destinations")) { OrderHelpdeskEntry }
    addFeatureEntryContainerEntry<ScoringFailedRoute>(qualifier("global_destinations")) { ScoringFailedEntry }
    addFeatureEntryContainerEntry<OrderAddProductRoute>(qualifier("global_destinations")) { OrderAddProductEntry }
    addFeatureEntryContainerEntry<SplitOrderRoute>(qualifier("global_destinations")) { SplitOrderEntry }
    addFeatureEntryContainerEntry<OrderRemoveProductRoute>(qualifier("global_destinations")) { OrderRemoveProductEntry }
    addFeatureEntryContainerEntry<OrdersPerProductRoute>(qualifier("global_destinations")) { OrdersPerProductEntry }
    // The mapping follows the type argument, not the names, so AnonymousOrderHashRoute pairs with
    // AnonymousOrderGetHashEntry even though the two names differ.
    addFeatureEntryContainerEntry<AnonymousOrderHashRoute>(qualifier("global_destinations")) { AnonymousOrderGetHashEntry }
    // DropCancelOrderRoute is served by OrderDropshipmentCancelEntry; the names differ, but the
    // type argument is what links them.
    addFeatureEntryContainerEntry<DropCancelOrderRoute>(qualifier("global_destinations")) { OrderDropshipmentCancelEntry }
    addFeatureEntryContainerEntry<UnavailableOrderActionRoute>(qualifier("global_destinations")) { UnavailableOrderActionEntry }
    addFeatureEntryContainerEntry<CommodityManualsRoute>(qualifier("global_destinations")) { CommodityManualsEntry }
    // This item has no group qualifier. It uses the same item qualifier as the personalized-home
    // item below, which differs only in its group and its order value.
    bottomBarItem(
        itemQualifier = qualifier("order"),
    ) {
        // RemoteConfig is looked up inside the lambda, so the title follows the flag value current
        // when the item is built, not when the module loads.
        val featureFlags = get<RemoteConfig>()

        // It sits at slot 3 in this set. itemId, route and analyticsName match the item below, so
        // both sets describe the same tab; any change to one block must also be made in the other.
        BottomBarItem.Regular(
            order = 3,
            itemId = 4265625,
            route = "order",
            title = if (featureFlags.isEnabled("purchasesEnabled")) {
                // Used when "purchasesEnabled" is on; only the title changes, while the icons stay
                // the same.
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
    // The same tab, registered again in the personalized home screen set, where it sits at slot 4
    // instead of 3.
    bottomBarItem(
        groupQualifier = BottomBarItemSet.PersonalizedHomeScreen.qualifier,
        itemQualifier = qualifier("order"),
    ) {
        val featureFlags = get<RemoteConfig>()

        // rootContentDestination is built from a new OrderRoute, so it stays tied to the route
        // that the OrderEntry mapping above uses.
        BottomBarItem.Regular(
            order = 4,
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
}
