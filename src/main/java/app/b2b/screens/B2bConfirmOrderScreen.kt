/*
 * Renders the order-confirmation destination, whose route carries a Form decoded with
 * Form.serializer(). Render gets a B2bConfirmOrderViewModel from the current store owner,
 * dispatches OnViewInitialized with that form once, and then draws confirmOrderRoute().
 * contentFactory passes the same Form to a B2bConfirmOrderFragment.Factory.
 */
package app.b2b.screens

import androidx.compose.runtime.currentComposer
import app.navigation.compose.LocalViewModelFactoryProvider
import app.order.ui.OrderNavGraph.addOrderNavGraph
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.nav.args.RouteNavigator
import app.navigation.screen.ComposeNavDestination
import app.ui.compose6.confirmOrderRoute
import cz.pridador.base.lib.b2b.viewmodel.confirm.B2bConfirmOrderIntent
import cz.pridador.base.lib.b2b.viewmodel.confirm.B2bConfirmOrderViewModel
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.eshop.b2b.ui.fragment.B2bConfirmOrderFragment

internal object B2bConfirmOrderScreen : ComposeNavDestination<Form>(Form.serializer()) {
    override fun contentFactory(params: Form): B2bConfirmOrderFragment.Factory {
        return B2bConfirmOrderFragment.Factory(params)
    }

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        params: Form,
    ) {
        val arguments = backStackEntry.arguments
        val viewModelFactory = LocalViewModelFactoryProvider.current?.create(arguments)
        // error() throws IllegalStateException when no owner is set; with no factory provider the
        // factory is null and the owner's default is used.
        val viewModel = viewModel<B2bConfirmOrderViewModel>(
            viewModelStoreOwner = LocalViewModelStoreOwner.current
                ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"),
            factory = viewModelFactory
        )
        addOrderNavGraph(viewModel, navController, currentComposer, 0)

        // Runs once for the lifetime of this composition.
        LaunchedEffect(Unit) {
            // Confirmation starts from the form alone.
            viewModel.dispatch(
                B2bConfirmOrderIntent.OnViewInitialized(
                    form = params,
                )
            )
        }

        // confirmOrderRoute takes no arguments here, so the form reaches the view model through
        // the intent above rather than through this call.
        confirmOrderRoute()
    }
}
