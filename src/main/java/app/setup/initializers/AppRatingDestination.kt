/*
 * Registers the app-rating screen as a destination without parameters. Render obtains an
 * AppRatingViewModel, attaches it through addOrderNavGraph, starts it and draws AppRatingScreen.
 * contentFactory supplies the fragment form.
 */
package app.setup.initializers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import cz.pridador.base.android.setup.ui.fragment.AppRatingFragment
import cz.pridador.base.lib.setup.viewmodel.apprating.AppRatingViewModel

import app.navigation.screen.NoParamDestination
import androidx.navigation.NavBackStackEntry
import app.order.ui.addOrderNavGraph
import app.navigation.compose.LocalViewModelFactoryProvider
import app.nav.args.RouteNavigator
import app.ui.compose7.AppRatingScreen
import androidx.lifecycle.viewmodel.compose.viewModel

@Suppress("UNUSED")
class AppRatingDestination : NoParamDestination() {

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry
    ) {
        val arguments = backStackEntry.arguments

        // The ?. makes the factory null when no provider is present. In that case viewModel falls
        // back to its default creation.
        val viewModel = viewModel<AppRatingViewModel>(
            factory = LocalViewModelFactoryProvider.current?.create(arguments)
        )

        addOrderNavGraph(viewModel, navController)

        // Because the effect is keyed on Unit, onScreenStarted runs once when Render enters
        // composition, not on every recomposition.
        LaunchedEffect(Unit) {
            viewModel.onScreenStarted()
        }

        AppRatingScreen()
    }

    override fun contentFactory() = AppRatingFragment.Factory()

    companion object {

        val INSTANCE = AppRatingDestination()
    }
}
