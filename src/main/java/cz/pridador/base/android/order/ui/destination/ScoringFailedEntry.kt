/*
 * Registers the scoring-failed destination, whose ScoringFailedArgs are decoded with their
 * serializer. Navigation can either open it as a fragment through contentFactory or draw it in
 * Compose through Render. Render builds the view model from the back stack entry's arguments and
 * hands it, with the navigator, to addOrderNavGraph. It then sends the init intent with the params
 * and draws the screen.
 */
package cz.pridador.base.android.order.ui.destination

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.navigation.compose.LocalViewModelFactoryProvider
import app.order.ui.addOrderNavGraph
import cz.pridador.base.android.order.ui.compose.ScoringFailedScreen
import cz.pridador.base.android.order.ui.fragment.ScoringFailedFragment
import cz.pridador.base.api.order.navigation.model.ScoringFailedArgs
import cz.pridador.base.lib.order.viewmodel.scoring.ScoringFailedIntent
import cz.pridador.base.lib.order.viewmodel.scoring.ScoringFailedViewModel
import app.deeplink.NavigationEntry
import app.navigation.screen.ComposeNavDestination
import app.nav.args.RouteNavigator

object ScoringFailedEntry : ComposeNavDestination<ScoringFailedArgs>(ScoringFailedArgs.serializer()) {

    /**
     * The fragment path gets the same params as Render, so both ways of opening the destination
     * start from identical input.
     */
    override fun contentFactory(params: ScoringFailedArgs): NavigationEntry = ScoringFailedFragment.Factory(params)

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        params: ScoringFailedArgs,
    ) {
        val arguments = backStackEntry.arguments
        // With no provider in the composition this is null, and viewModel() then uses the owner's
        // default factory.
        val factory = LocalViewModelFactoryProvider.current?.create(arguments)
        val viewModel: ScoringFailedViewModel = viewModel(factory = factory)
        addOrderNavGraph(viewModel, navController)

        // Keyed on the view model and params, so this intent is dispatched once, not again on each
        // recomposition.
        LaunchedEffect(viewModel, params) {
            viewModel.dispatch(ScoringFailedIntent.OnViewInitialized(params))
        }
        // LaunchedEffect runs after composition commits, so the first frame can be drawn before
        // OnViewInitialized is handled.
        ScoringFailedScreen()
    }
}
