/*
 * Registers the drop-shipment cancellation screen as a destination whose params are a Form, and
 * passes Form's serializer to the base class. contentFactory wraps the Form in an
 * OrderDropshipmentCancelFragment factory. Render obtains an OrderDropshipmentCancelViewModel,
 * calls addOrderNavGraph with the navigator, dispatches OnViewInitialized carrying the Form and
 * draws OrderDropshipmentCancel.
 */
package cz.pridador.base.android.order.ui.destination

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.deeplink.NavigationEntry
import cz.pridador.base.android.order.ui.compose.OrderDropshipmentCancel
import cz.pridador.base.android.order.ui.fragment.OrderDropshipmentCancelFragment
import cz.pridador.base.lib.order.viewmodel.dropshipmentCancel.OrderDropshipmentCancelIntent
import cz.pridador.base.lib.order.viewmodel.dropshipmentCancel.OrderDropshipmentCancelViewModel
import cz.pridador.base.utils.form.model.data.Form
import app.nav.args.RouteNavigator
import app.navigation.screen.ComposeNavDestination
import app.navigation.compose.LocalViewModelFactoryProvider
import app.order.ui.addOrderNavGraph

object OrderDropshipmentCancelEntry : ComposeNavDestination<Form>(Form.serializer()) {

    override fun contentFactory(params: Form): NavigationEntry =
        OrderDropshipmentCancelFragment.Factory(params)

    @Composable
    override fun Render(navController: RouteNavigator, backStackEntry: NavBackStackEntry, params: Form) {
        // Arguments come from the back stack entry rather than from params, and they may be null.
        val arguments = backStackEntry.arguments
        // The factory, if a provider is present, is built from the entry's arguments
        val viewModel: OrderDropshipmentCancelViewModel =
            viewModel(factory = LocalViewModelFactoryProvider.current?.create(arguments))
        viewModel.addOrderNavGraph(navController)
        // SideEffect runs after every successful composition of Render. OnViewInitialized is
        // therefore dispatched on the first composition and again after each recomposition that
        // completes.
        SideEffect {
            viewModel.dispatch(OrderDropshipmentCancelIntent.OnViewInitialized(params))
        }
        OrderDropshipmentCancel()
    }
}
