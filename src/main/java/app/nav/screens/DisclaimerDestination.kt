/*
 * Defines the navigation destination that takes DisclaimerParams, offering both a fragment factory
 * and a Compose rendering for the same arguments. Render passes straight to renderDisclaimer. That
 * method gets a DisclaimerViewModel and hands it with the navigator to addOrderNavGraph during
 * composition. Once the composition is applied, it sends the form from the params as the
 * initialization intent, and it draws DisclaimerRoute.
 */
package app.nav.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import app.messaging.AnalyticsViewModelFactory
import app.nav.args.RouteNavigator
import app.navigation.screen.ComposeNavDestination
import app.order.ui.OrderNavGraph
import app.order.ui.addOrderNavGraph
import app.obroren.DisclaimerRoute
import cz.pridador.base.android.detail.misc.ui.fragment.DisclaimerFragment
import cz.pridador.base.lib.detail.misc.model.data.disclaimer.DisclaimerParams
import cz.pridador.base.lib.detail.misc.viewmodel.disclaimer.DisclaimerViewModel
import kotlinx.serialization.KSerializer
import androidx.navigation.NavBackStackEntry
import cz.pridador.base.lib.detail.misc.viewmodel.disclaimer.DisclaimerIntent

class DisclaimerDestination(
    serializer: KSerializer<DisclaimerParams>
) : ComposeNavDestination<DisclaimerParams>(serializer) {

    companion object {
        /**
         * One shared destination, built with the serializer generated for DisclaimerParams and
         * handed to the base class.
         */
        val instance = DisclaimerDestination(DisclaimerParams.serializer())
    }

    override fun contentFactory(params: DisclaimerParams) =
        DisclaimerFragment.Factory(params)

    @Composable
    override fun Render(navController: RouteNavigator, backStackEntry: NavBackStackEntry, args: DisclaimerParams) {
        renderDisclaimer(navController, backStackEntry, args)
    }

    @Composable
    fun renderDisclaimer(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        params: DisclaimerParams
    ) {
        // Factory from the provider in the composition, built from the entry's arguments
        val analyticsEnginesFactory: AnalyticsViewModelFactory? =
            OrderNavGraph.navHostProvider.current?.create(backStackEntry.arguments)
        // If no provider is present, the factory is null and viewModel falls back to the store
        // owner's default factory; later recompositions get the same instance back.
        val viewModel = androidx.lifecycle.viewmodel.compose.viewModel<DisclaimerViewModel>(
            factory = analyticsEnginesFactory
        ).also {
            // Inside also, this runs on every composition, and always before the SideEffect below
            // dispatches.
            addOrderNavGraph(it, navController)
        }
        SideEffect {
            // Only params.form is sent, not the whole DisclaimerParams, and SideEffect sends it
            // again after every successful recomposition.
            viewModel.dispatch(DisclaimerIntent.OnViewInitialized(params.form))
        }

        DisclaimerRoute(androidx.compose.runtime.currentComposer, 0)
    }
}
