/*
 * Registers the commodity manuals destination, whose params are an AppAction. Render follows the
 * same order as the other destinations: a view model from the entry's arguments, addOrderNavGraph
 * with the navigator, OnViewInitialized carrying the action, then CommodityManualsScreen.
 */
package cz.pridador.base.android.order.ui.destination

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.navigation.screen.ComposeNavDestination
import app.deeplink.NavigationEntry
import app.nav.args.RouteNavigator
import app.order.ui.addOrderNavGraph
import app.navigation.compose.LocalViewModelFactoryProvider
import cz.pridador.base.android.order.ui.compose.CommodityManualsScreen
import cz.pridador.base.android.order.ui.fragment.CommodityManualsFragment
import cz.pridador.base.lib.order.viewmodel.commoditymanuals.CommodityManualsIntent
import cz.pridador.base.lib.order.viewmodel.commoditymanuals.CommodityManualsViewModel
import cz.pridador.base.utils.action.model.data.AppAction

object CommodityManualsEntry: ComposeNavDestination<AppAction>(AppAction.serializer()) {

    override fun contentFactory(params: AppAction): NavigationEntry = CommodityManualsFragment.Factory(params)

    @Composable
    override fun Render(navController: RouteNavigator, backStackEntry: NavBackStackEntry, params: AppAction) {

        // The back stack entry's arguments Bundle may be null; it is passed unchanged to the
        // factory's create.
        val arguments = backStackEntry.arguments
        val viewModel: CommodityManualsViewModel = viewModel(
            factory = LocalViewModelFactoryProvider.current?.create(arguments),
        )
        // Called during composition, so it has run before the LaunchedEffect below launches its
        // dispatch.
        addOrderNavGraph(viewModel, navController)
        // Keyed on the view model and params, so the intent is not repeated on every recomposition.
        LaunchedEffect(viewModel, params) { viewModel.dispatch(CommodityManualsIntent.OnViewInitialized(params)) }

        // CommodityManualsScreen gets no arguments here; within Render the action reaches the view
        // model only through the intent above.
        CommodityManualsScreen()
    }
}
