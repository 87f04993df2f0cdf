/*
 * Navigation options for a reset: singleTop stops a second copy of the target from stacking, and
 * popUpTo clears everything above the graph's start destination while keeping that destination.
 */
package cz.pridador.base.bottombar.fragment

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

internal class BottomBarFragmentComposeResetAndNavigateClosure(private val navController: NavHostController) :
    (NavOptionsBuilder) -> Unit {
    override fun invoke(navigate: NavOptionsBuilder) {
        navigate.launchSingleTop = true
        navigate.popUpTo(navController.graph.findStartDestination().id)
    }
}
