/*
 * Shows locale settings as a destination without params, either as Compose content from Render or
 * as a fragment entry from contentFactory. Render creates LocaleViewModel through the nearest
 * factory provider and attaches the order nav graph. It then calls onAction once per view model
 * through a keyed effect and draws the settings scaffold.
 */
package app.navigation.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.form.actions.LocaleSettingsScaffold
import app.nav.args.RouteNavigator
import app.navigation.screen.NoParamDestination
import app.navigation.compose.LocalViewModelFactoryProvider
import app.order.ui.addOrderNavGraph
import cz.pridador.base.android.settings.ui.fragment.locale.LocaleSettingsFragment
import cz.pridador.base.lib.settings.viewmodel.locale.LocaleViewModel

/**
 * Locale settings destination.
 */
class LocaleSettingsDestination : NoParamDestination() {
    override fun contentFactory(): app.deeplink.NavigationEntry = LocaleSettingsFragment.Factory()

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
    ) {
        // Arguments may be null when the entry carries none; they are passed as they are to the
        // provider's create.
        val arguments = backStackEntry.arguments
        val vm = viewModel<LocaleViewModel>(
            factory = LocalViewModelFactoryProvider.current?.create(arguments),
        )
        vm.addOrderNavGraph(navController)
        val onAction =
            remember(vm) {
                {
                    vm.onAction()
                }
            }

        // Keyed on onAction, so the action is sent once per vm, not on each recomposition.
        LaunchedEffect(onAction) { onAction() }

        LocaleSettingsScaffold()
    }

    companion object {
        /**
         * The class holds no fields, so one shared instance serves every navigation.
         */
        val instance = LocaleSettingsDestination()
    }
}
