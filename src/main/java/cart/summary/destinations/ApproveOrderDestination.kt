/*
 * Binds the approve-order route, whose parameter is an optional String encoded by the String
 * serializer, to a Compose screen and to a fragment entry. renderContent gets an
 * ApproveOrderViewModel, calls addOrderNavGraph on it with the navigator, and sends it the params
 * once from a keyed effect before drawing AproveContent. contentFactory hands the same params to
 * the fragment factory.
 */
package cart.summary.destinations

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import app.navigation.screen.SerializedNavDestination
import app.nav.args.RouteNavigator
import androidx.navigation.NavBackStackEntry
import app.navigation.compose.LocalViewModelFactoryProvider
import app.order.ui.addOrderNavGraph
import cz.pridador.base.lib.cart.summary.viewmodel.aprove.ApproveOrderIntent
import app.deeplink.NavigationEntry
import cart.summary.ui.AproveContent
import cz.pridador.base.cart.summary.ui.fragment.ApproveOrderFragment
import cz.pridador.base.lib.cart.summary.viewmodel.aprove.ApproveOrderViewModel
import kotlinx.serialization.builtins.serializer

object ApproveOrderDestination : SerializedNavDestination<String>(paramSerializer = String.serializer()) {

    @Composable
    override fun renderContent(navController: RouteNavigator, backStackEntry: NavBackStackEntry, params: String?) {

        // With no provider in the composition this is null, and viewModel then uses the store
        // owner's default factory.
        val analyticsFactory = LocalViewModelFactoryProvider.current?.create(backStackEntry.arguments)

        val viewModel: ApproveOrderViewModel = viewModel(factory = analyticsFactory)

        // Runs during every composition, so on first display it comes before the effect below
        // dispatches.
        viewModel.addOrderNavGraph(navController = navController)

        // Hand the params to the view model once per view model and params
        LaunchedEffect(viewModel, params) {
            // Not repeated on recomposition: each OnViewInitialized submits the order again.
            viewModel.dispatch(ApproveOrderIntent.OnViewInitialized(params))
        }

        AproveContent()
    }

    override fun contentFactory(params: String?): NavigationEntry {
        return ApproveOrderFragment.Factory(params)
    }

}
