/*
 * Sets up navigation: remembers a bottom-sheet navigator, builds the NavHostController from it and
 * stores it on compose, where the other blocks read it. In debug builds it attaches a back-stack
 * logger, then provides BottomBarItems through LocalItems to TabsContentBlock.
 */
package cz.pridador.base.bottombar.fragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.navigation.compose.rememberNavController
import config.AppConfig
import sheet.rememberBottomSheetNavigator
import tabs.BottomBarItems
import tabs.LocalItems

internal class ComposableContent3(private val compose: BottomBarFragmentCompose) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val bottomSheetNavigator = rememberBottomSheetNavigator()
        // rememberNavController returns the same instance across recompositions, so this
        // assignment keeps compose.navController stable.
        compose.navController = rememberNavController(bottomSheetNavigator)

        if (AppConfig.isDebug()) {
            val navController = compose.navController
            // Keyed on the controller, so the listener is registered again only if a different
            // controller instance appears.
            DisposableEffect(navController, DisposeEffectBlock(compose))
        }

        // Not wrapped in remember, so each recomposition of this block creates a new
        // BottomBarItems.
        val bottomBarItems = BottomBarItems()
        CompositionLocalProvider(
            LocalItems provides bottomBarItems,
            content = TabsContentBlock(compose, bottomSheetNavigator, bottomBarItems)
        )
    }
}
