/*
 * Makes the OrderRemoveProductPopup composable a navigation destination whose params are
 * RemoveProductParams rather than a Form. Render obtains an OrderRemoveProductViewModel, passes it
 * with the navigator to addOrderNavGraph and dispatches OnViewInitialized with the params once. It
 * then draws the popup. contentFactory hands the same params to
 * OrderRemoveProductPopupFragment.Factory.
 */
package cz.pridador.base.android.order.ui.destination

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.navigation.screen.ComposeNavDestination
import cz.pridador.base.android.order.ui.compose.OrderRemoveProductPopup
import cz.pridador.base.android.order.ui.fragment.OrderRemoveProductPopupFragment
import cz.pridador.base.lib.order.model.data.order.removeproduct.RemoveProductParams
import cz.pridador.base.lib.order.viewmodel.removeproduct.OrderRemoveProductIntent
import cz.pridador.base.lib.order.viewmodel.removeproduct.OrderRemoveProductViewModel
import app.deeplink.NavigationEntry
import app.nav.args.RouteNavigator
import app.navigation.compose.LocalViewModelFactoryProvider
import app.order.ui.addOrderNavGraph

/**
 * The serializer passed to the base class matches the RemoveProductParams type that Render and
 * contentFactory receive.
 */
object OrderRemoveProductEntry : ComposeNavDestination<RemoveProductParams>(RemoveProductParams.serializer()) {

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        params: RemoveProductParams,
    ) {
        val arguments = backStackEntry.arguments
        // Factory built from the destination arguments, if a provider is installed
        val factory = LocalViewModelFactoryProvider.current?.create(arguments)
        // Scoped to the current ViewModelStoreOwner. With a null factory, viewModel() uses that
        // owner's default factory.
        val viewModel: OrderRemoveProductViewModel = viewModel(factory = factory)
        addOrderNavGraph(viewModel, navController)

        // Keyed on Unit, the effect starts once when Render enters composition. A later change of
        // params does not relaunch it, so only the first params reach OnViewInitialized.
        LaunchedEffect(Unit) {
            viewModel.dispatch(OrderRemoveProductIntent.OnViewInitialized(params))
        }

        OrderRemoveProductPopup()
    }

    override fun contentFactory(params: RemoveProductParams): NavigationEntry =
        OrderRemoveProductPopupFragment.Factory(params)
}
