/*
 * Defines the destination that takes TransportServicesParams, pairing a fragment factory with a
 * Compose rendering. Render passes its args unchanged to renderTransportServices. That method
 * builds a TransportServicesViewModel and registers it with addOrderNavGraph during composition.
 * It dispatches the params as the initialization intent after each applied composition and draws
 * Screen.
 */
package app.nav.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import app.messaging.AnalyticsViewModelFactory
import app.nav.args.RouteNavigator
import app.navigation.screen.ComposeNavDestination
import app.order.ui.OrderNavGraph
import app.order.ui.addOrderNavGraph
import app.obroren.Screen
import cz.pridador.base.android.detail.misc.ui.fragment.TransportServiceInfoFragment
import cz.pridador.base.api.detail.misc.navigation.model.TransportServicesParams
import cz.pridador.base.lib.detail.misc.viewmodel.transportServices.TransportServicesViewModel
import kotlinx.serialization.KSerializer
import androidx.navigation.NavBackStackEntry
import cz.pridador.base.lib.detail.misc.viewmodel.transportServices.TransportServicesInfoIntent

class TransportServicesDestination(
    serializer: KSerializer<TransportServicesParams>
) : ComposeNavDestination<TransportServicesParams>(serializer) {

    companion object {
        /**
         * Shared destination built around the serializer generated for TransportServicesParams.
         */
        val instance =
            TransportServicesDestination(TransportServicesParams.serializer())
    }

    /**
     * The explicit return type means callers of this override only see
     * TransportServiceInfoFragment.Factory as an app.deeplink.NavigationEntry.
     */
    override fun contentFactory(params: TransportServicesParams): app.deeplink.NavigationEntry =
        TransportServiceInfoFragment.Factory(params)

    @Composable
    override fun Render(navController: RouteNavigator, backStackEntry: NavBackStackEntry, args: TransportServicesParams) {
        renderTransportServices(navController, backStackEntry, args)
    }

    @Composable
    fun renderTransportServices(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        params: TransportServicesParams
    ) {
        // Factory from the provider in the composition, built from the entry's arguments
        val analyticsEnginesFactory: AnalyticsViewModelFactory? =
            OrderNavGraph.navHostProvider.current?.create(backStackEntry.arguments)
        // A null factory makes viewModel use the store owner's default factory; the instance is
        // reused across recompositions rather than rebuilt.
        val viewModel = androidx.lifecycle.viewmodel.compose.viewModel<TransportServicesViewModel>(
            factory = analyticsEnginesFactory
        ).also {
            // Runs during every composition, so it always comes before the dispatch, which waits
            // until the composition is applied.
            addOrderNavGraph(it, navController)
        }
        SideEffect {
            // The whole params object is dispatched, and SideEffect repeats it after every
            // successful recomposition, so the ViewModel can receive identical initialization
            // intents several times.
            viewModel.dispatch(TransportServicesInfoIntent.OnViewInitialized(params))
        }

        Screen()
    }
}
