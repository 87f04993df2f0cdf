/*
 * Registers the OrdersPerProduct composable as a navigation destination taking a Form. Render
 * resolves an OrdersPerProductViewModel, passes it and the navigator to addOrderNavGraph, sends
 * OnViewInitialized with the params and then shows OrdersPerProduct. contentFactory routes the
 * same Form into OrdersPerProductDialogFragment.Factory.
 */
package cz.pridador.base.android.order.ui.destination

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.navigation.screen.ComposeNavDestination
import cz.pridador.base.android.order.ui.compose.OrdersPerProduct
import cz.pridador.base.android.order.ui.fragment.OrdersPerProductDialogFragment
import cz.pridador.base.lib.order.viewmodel.ordersperproduct.OrdersPerProductIntent
import cz.pridador.base.lib.order.viewmodel.ordersperproduct.OrdersPerProductViewModel
import cz.pridador.base.utils.form.model.data.Form
import app.deeplink.NavigationEntry
import app.nav.args.RouteNavigator
import app.navigation.compose.LocalViewModelFactoryProvider
import app.order.ui.addOrderNavGraph

object OrdersPerProductEntry : ComposeNavDestination<Form>(Form.serializer()) {
    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        params: Form,
    ) {
        val arguments = backStackEntry.arguments
        // Factory built from the destination arguments, if a provider is installed
        val factory = LocalViewModelFactoryProvider.current?.create(arguments)
        // Kept in the current ViewModelStoreOwner, so recompositions return the same instance. A
        // null factory falls back to the owner's default.
        val viewModel: OrdersPerProductViewModel = viewModel(factory = factory)
        addOrderNavGraph(viewModel, navController)

        // With a Unit key, this runs once per entry into composition and ignores later params, so
        // OnViewInitialized carries the params seen first.
        LaunchedEffect(key1 = Unit) {
            viewModel.dispatch(OrdersPerProductIntent.OnViewInitialized(params))
        }

        OrdersPerProduct()
    }

    /**
     * Builds a NavigationEntry from the dialog fragment's factory using the same params that
     * Render gets.
     */
    override fun contentFactory(params: Form): NavigationEntry = OrdersPerProductDialogFragment.Factory(params)
}
