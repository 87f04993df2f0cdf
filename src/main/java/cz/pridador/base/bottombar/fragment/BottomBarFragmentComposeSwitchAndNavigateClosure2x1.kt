/*
 * Predicate over a (tab route, controller) pair that matches only when the route equals the
 * captured tab; the controller is not looked at.
 */
package cz.pridador.base.bottombar.fragment

import androidx.navigation.NavHostController

internal class BottomBarFragmentComposeSwitchAndNavigateClosure2x1(private val tab: String) :
    suspend (Pair<String, NavHostController>) -> Boolean {
    override suspend fun invoke(it: Pair<String, NavHostController>): Boolean {
        return it.first == tab
    }
}
