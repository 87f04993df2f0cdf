/*
 * Binds the price explanation route to a screen. Render gets an ExplanationPriceViewModel from the
 * factory provider in composition, wires the order nav graph to it and sends the route's AppAction
 * as an init intent. The screen function receives the current composer directly rather than the
 * view model. contentFactory maps the same AppAction to a fragment-based entry.
 */
package app.catalog.bridge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.catalog.screen.showExplanationScreen
import app.nav.args.RouteNavigator
import app.deeplink.NavigationEntry
import app.navigation.screen.ComposeNavDestination
import app.navigation.compose.LocalViewModelFactoryProvider
import app.order.ui.addOrderNavGraph
import cz.pridador.base.android.catalog.ui.fragment.ExplanationPriceFragment
import cz.pridador.base.lib.catalog.viewmodel.explanation.ExplanationPriceIntent
import cz.pridador.base.lib.catalog.viewmodel.explanation.ExplanationPriceViewModel
import cz.pridador.base.utils.action.model.data.AppAction

/**
 * Navigation destination for the price explanation screen; the route carries an [AppAction].
 */
object ExplanationPriceDestination : ComposeNavDestination<AppAction>(AppAction.serializer()) {

    @Composable
    override fun Render(navController: RouteNavigator, backStackEntry: NavBackStackEntry, args: AppAction) {
        // With no provider in composition, factory is null and viewModel uses the owner's default
        // factory. The entry's arguments bundle is passed to create.
        val factory = LocalViewModelFactoryProvider.current?.create(backStackEntry.arguments)
        val viewModel = viewModel<ExplanationPriceViewModel>(factory = factory)
        addOrderNavGraph(viewModel, navController)
        // SideEffect runs after every successful composition, not once. The AppAction is therefore
        // dispatched again on each recomposition, each time after addOrderNavGraph has run during
        // composition.
        SideEffect {
            viewModel.dispatch(ExplanationPriceIntent.OnViewInitialized(args))
        }
        showExplanationScreen(currentComposer, 0)
    }

    /**
     * Wraps the same AppAction that Render receives in the fragment-based entry.
     */
    override fun contentFactory(params: AppAction): NavigationEntry =
        ExplanationPriceFragment.Factory(params)
}
