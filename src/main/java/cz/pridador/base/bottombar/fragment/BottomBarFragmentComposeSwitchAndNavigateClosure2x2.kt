/*
 * Suspend block that navigates the captured controller to the tab's route, as built by
 * compose.withTransitionFlags with enter animation turned on.
 */
package cz.pridador.base.bottombar.fragment

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import routing.TabDestination

internal class BottomBarFragmentComposeSwitchAndNavigateClosure2x2(
    private val navController: NavHostController,
    private val compose: BottomBarFragmentCompose,
    private val tab: TabDestination
) : suspend (CoroutineScope) -> Unit {
    /**
     * The CoroutineScope argument is unused; the captured controller, compose and tab drive the
     * call.
     */
    override suspend fun invoke(it: CoroutineScope) {
        navController.navigate(
            compose.withTransitionFlags(
                tab = tab,
                animateEnter = true
            ).route
        ) {
            // Single-top avoids a duplicate tab entry on top, and popping to the start destination
            // keeps that root while dropping whatever sits above it.
            launchSingleTop = true
            popUpTo(navController.graph.findStartDestination().id)
        }
    }
}
