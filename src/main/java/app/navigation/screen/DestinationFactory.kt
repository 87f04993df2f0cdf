package app.navigation.screen

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.nav.args.RouteNavigator

/**
 * A destination registered under "global_destinations", keyed by its class; it draws itself for
 * a back stack entry.
 */
interface DestinationFactory {

    @Composable
    fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry
    )
}
