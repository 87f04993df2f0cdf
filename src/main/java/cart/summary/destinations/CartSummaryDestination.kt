/*
 * Binds the cart-summary route, whose CartSummaryParams are encoded by their generated serializer,
 * to a Compose screen and to a fragment entry. Render builds a CartSummaryViewModel through the
 * optional factory from the composition and calls addOrderNavGraph on it. It then dispatches
 * OnViewInitialized with the params from an effect keyed on view model and params, and shows
 * CartSummaryScreen, which takes no arguments.
 */
package cart.summary.destinations

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import app.navigation.screen.ComposeNavDestination
import app.nav.args.RouteNavigator
import androidx.navigation.NavBackStackEntry
import app.navigation.compose.LocalViewModelFactoryProvider
import app.order.ui.addOrderNavGraph
import cz.pridador.base.lib.cart.summary.viewmodel.summary.CartSummaryIntent
import app.deeplink.NavigationEntry
import cartsummary.serialization.CartSummaryParams
import cart.summary.ui.CartSummaryScreen
import cz.pridador.base.cart.summary.ui.fragment.CartSummaryFragment
import cz.pridador.base.lib.cart.summary.viewmodel.summary.CartSummaryViewModel

object CartSummaryDestination : ComposeNavDestination<CartSummaryParams>(
    CartSummaryParams.serializer()
) {

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        params: CartSummaryParams
    ) {

        val analyticsFactory = LocalViewModelFactoryProvider.current?.create(backStackEntry.arguments)

        // viewModel returns the instance held by the current ViewModelStoreOwner, so
        // recompositions reuse it and the effect key below stays the same.
        val viewModel: CartSummaryViewModel = viewModel(factory = analyticsFactory)

        viewModel.addOrderNavGraph(navController = navController)

        // Hand the params to the view model once per view model and params
        LaunchedEffect(viewModel, params) {
            // Not repeated after later recompositions.
            viewModel.dispatch(CartSummaryIntent.OnViewInitialized(params))
        }

        CartSummaryScreen()
    }

    /**
     * Builds the fragment-side entry from the same CartSummaryParams that Render receives.
     */
    override fun contentFactory(params: CartSummaryParams): NavigationEntry {
        return CartSummaryFragment.Factory(params)
    }

}
