/*
 * Options for switching tabs: reuse the top entry if it is already the target, and unwind the back
 * stack to the graph's start destination without removing it.
 */
package cz.pridador.base.bottombar.fragment

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

internal class BottomBarFragmentComposeSwitchAndNavigateClosure3(private val navController: NavHostController) :
    (NavOptionsBuilder) -> Unit {
    override fun invoke(navigate: NavOptionsBuilder) {
        navigate.launchSingleTop = true
        navigate.popUpTo(navController.graph.findStartDestination().id)
    }
}
