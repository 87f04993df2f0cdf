/*
 * Stores the latest selected tab route and its controller as one pair in compose.routeFlow,
 * replacing the previous value.
 */
package cz.pridador.base.bottombar.fragment

import androidx.navigation.NavHostController

internal class UpdateSelectedTabBlock(private val compose: BottomBarFragmentCompose) :
    (String, NavHostController) -> Unit {
    override fun invoke(tabRoute: String, controller: NavHostController) {
        compose.routeFlow.value = tabRoute to controller
    }
}
