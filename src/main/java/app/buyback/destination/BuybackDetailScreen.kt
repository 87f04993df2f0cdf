/*
 * Compose destination of the buyback detail step, with a serialized Form as its params. Render
 * takes BuybackChatViewModel from the current view model store, using the factory that the order
 * nav graph's provider builds from the back-stack arguments. It hands the view model and the
 * navigator to addOrderNavGraph, sends the params once as OnViewInitialized, and then draws the
 * detail screen. contentFactory gives the fragment entry for the same Form.
 */
package app.buyback.destination

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.deeplink.NavigationEntry
import app.navigation.screen.ComposeNavDestination
import app.nav.args.RouteNavigator
import app.order.ui.OrderNavGraph
import app.order.ui.addOrderNavGraph
import cz.pridador.base.android.buyback.ui.fragment.BuybackDetailFragment
import cz.pridador.base.lib.buyback.viewmodel.detail.BuybackChatViewModel
import cz.pridador.base.lib.buyback.viewmodel.detail.BuybackDetailIntent
import cz.pridador.base.utils.form.model.data.Form

/**
 * Navigation destination of the buyback detail step.
 */
object BuybackDetailScreen : ComposeNavDestination<Form>(Form.serializer()) {

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        params: Form,
    ) {
        val savedState = backStackEntry.arguments
        // navHostProvider is a composition local; when it holds null, factory stays null and
        // viewModel uses the owner's default factory.
        val provider = OrderNavGraph.navHostProvider.current
        val factory = provider?.create(savedState)
        // Stops with an error outside any view model store owner, because viewModel needs one to
        // keep the instance across recompositions.
        val viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val viewModel = viewModel<BuybackChatViewModel>(viewModelStoreOwner, factory = factory)
        addOrderNavGraph(
            viewModel,
            navController
        )
        // Sends the initialization intent with the params once the destination is shown.
        LaunchedEffect(Unit) {
            // Keyed on Unit, so recompositions do not send it again; it is sent again only when
            // the destination re-enters composition.
            viewModel.dispatch(BuybackDetailIntent.OnViewInitialized(params))
        }
        app.buyback.ui.BuybackDetailScreen()
    }

    /**
     * Fragment-based entry for the same params, used where this destination is not rendered by
     * Compose.
     */
    override fun contentFactory(params: Form): NavigationEntry =
        BuybackDetailFragment.Factory(params)
}
