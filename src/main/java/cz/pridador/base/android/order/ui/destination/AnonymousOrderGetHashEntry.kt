/*
 * Defines the navigation destination for a popup whose params are AnonymousOrderHashData, with
 * that type's serializer handed to the base class. The destination can be shown as a fragment via
 * contentFactory or drawn in Compose by Render. Render gets a view model from a factory built with
 * the back stack entry's arguments, passes it with the navigator to addOrderNavGraph, sends
 * OnViewInitialized with the params, and then draws the popup.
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
import cz.pridador.base.android.order.ui.compose.AnonymousOrderGetHashPopup
import cz.pridador.base.android.order.ui.fragment.AnonymousOrderGetHashPopupFragment
import cz.pridador.base.lib.order.model.data.order.action.AnonymousOrderHashData
import cz.pridador.base.lib.order.viewmodel.gethash.AnonymousOrderGetHashIntent
import cz.pridador.base.lib.order.viewmodel.gethash.AnonymousOrderGetHashViewModel

object AnonymousOrderGetHashEntry : ComposeNavDestination<AnonymousOrderHashData>(AnonymousOrderHashData.serializer()) {

    /**
     * Wraps the same params in the fragment factory, so the fragment path starts from exactly what
     * Render receives.
     */
    override fun contentFactory(params: AnonymousOrderHashData): NavigationEntry =
        AnonymousOrderGetHashPopupFragment.Factory(params)

    @Composable
    override fun Render(
            navController: RouteNavigator,
            backStackEntry: NavBackStackEntry,
            params: AnonymousOrderHashData,
    ) {
        val arguments = backStackEntry.arguments
        // If no factory provider is installed, current is null, factory is null, and viewModel
        // falls back to the owner's default factory.
        val viewModel: AnonymousOrderGetHashViewModel =
                viewModel(factory = LocalViewModelFactoryProvider.current?.create(arguments))
        // Runs during composition, so it has already been called by the time the LaunchedEffect
        // below starts and dispatches.
        addOrderNavGraph(viewModel, navController)

        // Keyed on the view model and params, so OnViewInitialized is sent once, not on every
        // recomposition.
        LaunchedEffect(viewModel, params) { viewModel.dispatch(AnonymousOrderGetHashIntent.OnViewInitialized(params)) }

        AnonymousOrderGetHashPopup()
    }
}
