package app.nav.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.messaging.AnalyticsViewModelFactory
import app.deeplink.NavigationEntry
import app.nav.args.RouteNavigator
import app.navigation.screen.ComposeNavDestination
import app.navigation.compose.LocalViewModelFactoryProvider
import app.order.ui.addOrderNavGraph
import cz.pridador.base.android.detail.misc.ui.fragment.ObroRenFragment
import cz.pridador.base.api.detail.misc.navigation.model.ObroRenParams
import cz.pridador.base.lib.detail.misc.viewmodel.obroren.ObroRenViewModel
import cz.pridador.base.lib.detail.misc.viewmodel.obroren.ObroRenIntent
import app.obroren.ObroRenScreen

/**
 * Destination whose parameters are encoded with ObroRenParams.serializer(); it renders NeoScreen
 * in Compose and supplies a fragment entry through contentFactory.
 */
object NeoDestination : ComposeNavDestination<ObroRenParams>(ObroRenParams.serializer()) {
    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        params: ObroRenParams,
    ) {
        val bundle = backStackEntry.arguments
        // A null provider leaves the factory null, and viewModel then builds NeoViewModel with the
        // default factory.
        val factory: AnalyticsViewModelFactory? =
            LocalViewModelFactoryProvider.current?.create(bundle)
        val viewModel = viewModel<ObroRenViewModel>(factory = factory)

        viewModel.addOrderNavGraph(navController)

        // SideEffect runs after every successful recomposition, so OnViewInitialized is dispatched
        // again on each one, not just once.
        SideEffect { viewModel.dispatch(ObroRenIntent.OnViewInitialized(params)) }

        ObroRenScreen()
    }

    override fun contentFactory(params: ObroRenParams): NavigationEntry =
        ObroRenFragment.Factory(params)
}
