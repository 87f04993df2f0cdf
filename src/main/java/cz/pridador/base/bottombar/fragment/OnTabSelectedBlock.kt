/*
 * Tab-click handler that compares the clicked item's route with the current destination's route to
 * decide whether to reset the current tab or switch to another one.
 */
package cz.pridador.base.bottombar.fragment

import cz.pridador.base.api.bottom.api.BottomBarItem
import tabs.BottomBarItems

internal class OnTabSelectedBlock(
    private val compose: BottomBarFragmentCompose,
    private val bottomBarItems: BottomBarItems
) : (BottomBarItem) -> Unit {
    override fun invoke(tab: BottomBarItem) {
        val navController = compose.navController

        val selectedRoute = tab.route
        val currentRoute = navController.currentDestination?.route

        // Same tab clicked again: reset only when bottomBarItems reports nothing selected;
        // otherwise the click does nothing.
        if (selectedRoute == currentRoute) {
            if (!bottomBarItems.isSelected()) compose.resetAndNavigate(null)
        } else {
            // Different tab: switch by route with a null second argument.
            compose.switchAndNavigate(tab.route, null)
        }
    }
}
