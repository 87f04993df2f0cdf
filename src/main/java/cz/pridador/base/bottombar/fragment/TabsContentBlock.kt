/*
 * Innermost composable, which hands tabs.Content what it needs: the controller stored on compose,
 * the sheet navigator, items sorted by sortedItemsOf, feature entries, the view-model factory and
 * two callbacks.
 */
package cz.pridador.base.bottombar.fragment

import androidx.compose.runtime.Composable
import com.google.accompanist.navigation.material.BottomSheetNavigator
import tabs.BottomBarItems
import tabs.Content

internal class TabsContentBlock(
    private val compose: BottomBarFragmentCompose,
    private val bottomSheetNavigator: BottomSheetNavigator,
    private val bottomBarItems: BottomBarItems
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // updateSelectedTab publishes the active route and controller to compose.routeFlow, while
        // onTabSelected chooses between reset and switch on each click.
        Content(
            navController = compose.navController,
            bottomSheetNavigator = bottomSheetNavigator,
            sortedItems = compose.sortedItemsOf(),
            featureEntries = compose.featureEntries,
            viewModelFactory = compose.viewModelFactory,
            updateSelectedTab = UpdateSelectedTabBlock(compose),
            onTabSelected = OnTabSelectedBlock(compose, bottomBarItems)
        )
    }
}
