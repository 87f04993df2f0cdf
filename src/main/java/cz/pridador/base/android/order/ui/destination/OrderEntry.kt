/*
 * Registers the orders list screen as a destination whose params are an OrderType, and passes its
 * serializer to the base class. contentFactory hands the OrderType to an OrderFragment factory.
 * Render gets an OrdersViewModel, calls addOrderNavGraph with the navigator, dispatches a
 * parameterless OnViewInitialized and draws OrdersContainer.
 */
package cz.pridador.base.android.order.ui.destination

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.deeplink.NavigationEntry
import cz.pridador.base.android.order.ui.compose.OrdersContainer
import cz.pridador.base.android.order.ui.fragment.OrderFragment
import cz.pridador.base.lib.order.model.data.order.OrderType
import cz.pridador.base.lib.order.viewmodel.orders.OrderIntent
import cz.pridador.base.lib.order.viewmodel.orders.OrdersViewModel
import app.nav.args.RouteNavigator
import app.navigation.screen.ComposeNavDestination
import app.navigation.compose.LocalViewModelFactoryProvider
import app.order.ui.addOrderNavGraph

object OrderEntry : ComposeNavDestination<OrderType>(OrderType.serializer()) {

    override fun contentFactory(params: OrderType): NavigationEntry =
        OrderFragment.Factory(params)

    @Composable
    override fun Render(navController: RouteNavigator, backStackEntry: NavBackStackEntry, params: OrderType) {
        val arguments = backStackEntry.arguments
        // The factory, if a provider is present, is built from the entry's arguments
        val viewModel: OrdersViewModel =
            viewModel(factory = LocalViewModelFactoryProvider.current?.create(arguments))
        // This sits outside any effect, so it is called again on every recomposition of Render.
        viewModel.addOrderNavGraph(navController)
        // With a Unit key, the effect starts once each time Render enters composition. Leaving
        // composition and entering again restarts it, and the intent is dispatched again.
        LaunchedEffect(Unit) {
            viewModel.dispatch(OrderIntent.OnViewInitialized)
        }
        OrdersContainer()
    }
}
