/*
 * Registers the order detail screen as a navigation destination whose params are OrderParams, and
 * hands the OrderParams serializer to the base class. contentFactory wraps the params in an
 * OrderDetailFragment factory. Render builds the Compose version: it obtains an OrderViewModel,
 * calls addOrderNavGraph on it with the navigator, dispatches the start-up intents and then draws
 * OrderDetail.
 */
package cz.pridador.base.android.order.ui.destination

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.deeplink.NavigationEntry
import cz.pridador.base.android.order.ui.compose.OrderDetail
import cz.pridador.base.android.order.ui.fragment.OrderDetailFragment
import cz.pridador.base.api.order.api.model.data.OrderParams
import cz.pridador.base.lib.order.viewmodel.order.OrderDetailIntent
import cz.pridador.base.lib.order.viewmodel.order.OrderViewModel
import app.nav.args.RouteNavigator
import app.navigation.screen.ComposeNavDestination
import app.navigation.compose.LocalViewModelFactoryProvider
import app.order.ui.addOrderNavGraph

object OrderDetailEntry : ComposeNavDestination<OrderParams>(OrderParams.serializer()) {

    override fun contentFactory(params: OrderParams): NavigationEntry =
        OrderDetailFragment.Factory(params)

    @Composable
    override fun Render(navController: RouteNavigator, backStackEntry: NavBackStackEntry, params: OrderParams) {
        val arguments = backStackEntry.arguments
        // The factory, if a provider is present, is built from the entry's arguments
        val viewModel: OrderViewModel =
            viewModel(factory = LocalViewModelFactoryProvider.current?.create(arguments))
        // This runs in the composable body, so it repeats on every recomposition. The view model
        // stays the same instance because viewModel() keeps it in the current store owner.
        viewModel.addOrderNavGraph(navController)
        // Keyed on Unit, so the block starts once when Render enters composition. A non-null
        // paymentFailedParams is dispatched first as OnFailedPaymentInvoked, and then
        // OnViewInitialized receives the same value, null or not.
        LaunchedEffect(Unit) {
            params.paymentFailedParams?.let { paymentFailedParams ->
                viewModel.dispatch(OrderDetailIntent.OnFailedPaymentInvoked(paymentFailedParams))
            }
            viewModel.dispatch(
                OrderDetailIntent.OnViewInitialized(
                    params.input,
                    true,
                    params.paymentFailedParams,
                ),
            )
        }
        OrderDetail()
    }
}
