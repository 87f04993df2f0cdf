/*
 * Presents security settings as a parameterless destination: contentFactory gives the fragment
 * entry and Render gives Compose content. Render builds the view model through the nearest factory
 * provider and attaches the order nav graph. It then dispatches the initialization intent and
 * draws the content.
 */
package app.navigation.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.form.actions.SecuritySettingsContent
import app.nav.args.RouteNavigator
import app.navigation.screen.NoParamDestination
import app.navigation.compose.LocalViewModelFactoryProvider
import app.order.ui.addOrderNavGraph
import cz.pridador.base.android.settings.ui.fragment.security.SecuritySettingsFragment
import cz.pridador.base.lib.settings.viewmodel.security.SecuritySettingsIntent
import cz.pridador.base.lib.settings.viewmodel.security.SecuritySettingsViewModel

/**
 * Security settings destination.
 */
class SecuritySettingsDestination : NoParamDestination() {
    override fun contentFactory(): app.deeplink.NavigationEntry = SecuritySettingsFragment.Factory()

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
    ) {
        val arguments = backStackEntry.arguments
        val vm = viewModel<SecuritySettingsViewModel>(
            factory = LocalViewModelFactoryProvider.current?.create(arguments),
        )
        vm.addOrderNavGraph(navController)

        val onAction =
            remember(vm) {
                {
                    vm.dispatch(SecuritySettingsIntent.OnViewInitialized)
                }
            }

        // SideEffect fires after each successful recomposition, so
        // SecuritySettingsIntent.OnViewInitialized is sent on every recomposition of this content,
        // not just the first.
        SideEffect(onAction)

        SecuritySettingsContent()
    }

    companion object {
        /**
         * Single shared instance; the class keeps no fields of its own.
         */
        val instance = SecuritySettingsDestination()
    }
}
