/*
 * Gathers navigation collaborators and implements several router and source interfaces. Its one
 * method of its own builds an orders command whose flag tells whether the bottom bar provider
 * lists an item with a fixed id.
 */
package app.orders.navigation

import app.commands.OrderCommandSource
import app.content.ContentFactories
import app.di.modules2.ClientProvider
import app.intent.payment.TransferPaymentFactory
import app.marker5.SyncMarker
import app.navigation20.PendingRequestHolder
import app.productdetail.state.DynamicFormNavigationRouter
import app.routing.OrderNavigationRouter
import cz.pridador.base.api.bottom.api.BottomBarItem
import cz.pridador.base.lib.order.navigation.command.OrdersCommand

class OrdersNavigator(
    val dynamicFormNavigationRouter: DynamicFormNavigationRouter,
    val ordersContentFactories: ContentFactories,
    val payViaBankAppResolver: TransferPaymentFactory,
    val bottomBarItems: ClientProvider,
    val orderPendingStore: PendingRequestHolder
) : ErrorKind,
    OrderNavigationRouter,
    OrderCommandSource,
    SyncMarker {

    /**
     * The provider is invoked and its result is cast to a set of bottom bar items. The flag is
     * true when any item's itemId equals 4265625, and false for an empty set.
     */
    override fun buildOrdersCommand() = OrdersCommand(
        (bottomBarItems() as Set<BottomBarItem>).any { it.itemId == 4265625 }
    )
}
