/*
 * Defines the Compose destination for a quick order, decoding QuickOrderParams as its route
 * arguments. Render gets its view model through the injected factory, links it to the order
 * navigation graph, and dispatches OnViewInitialized with the params inside a keyed
 * LaunchedEffect. It then shows QuickOrderScreen. There is no fragment form, so this destination
 * can only be used through Render.
 */
package app.payment.destination

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import cz.pridador.base.api.payment.navigation.model.QuickOrderParams
import cz.pridador.base.lib.payment.viewmodel.quickorder.QuickOrderIntent
import cz.pridador.base.lib.payment.viewmodel.quickorder.QuickOrderViewModel
import app.deeplink.NavigationEntry
import kotlinx.serialization.KSerializer
import app.navigation.compose.LocalViewModelFactoryProvider
import app.order.ui.addOrderNavGraph
import app.nav.args.RouteNavigator
import app.payment.ui2.QuickOrderScreen
import app.navigation.screen.ComposeNavDestination

class QuickOrderRoute(codec: KSerializer<QuickOrderParams>) : ComposeNavDestination<QuickOrderParams>(codec) {
    companion object {
        /**
         * A shared instance that uses the QuickOrderParams serializer for argument coding.
         */
        val Instance = QuickOrderRoute(QuickOrderParams.serializer())
    }

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        args: QuickOrderParams,
    ) {
        // A null factory, when no provider is present, makes viewModel use its default factory.
        val viewModelFactory = LocalViewModelFactoryProvider.current?.create(backStackEntry.arguments)
        val graphViewModel: QuickOrderViewModel = viewModel(factory = viewModelFactory)
        graphViewModel.addOrderNavGraph(navController)
        // Keyed on the view model and args, so OnViewInitialized is sent once, not after each
        // recomposition.
        LaunchedEffect(graphViewModel, args) {
            graphViewModel.dispatch(QuickOrderIntent.OnViewInitialized(args))
        }

        // Unlike the confirmation route, the screen is given no view model here.
        QuickOrderScreen()
    }

    /**
     * Any caller that asks for a fragment entry fails with IllegalStateException.
     */
    override fun contentFactory(params: QuickOrderParams): NavigationEntry {
        throw IllegalStateException("Nested entry, does not have a fragment as it's not part of outer navigation")
    }
}
