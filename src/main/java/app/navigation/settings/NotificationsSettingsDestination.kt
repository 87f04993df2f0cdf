/*
 * Presents notification settings as a parameterless destination, in Compose through Render or as a
 * fragment through contentFactory. Render gets the view model from the nearest factory provider
 * and attaches the order nav graph. It then dispatches the initialization intent and draws the
 * content.
 */
package app.navigation.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.form.actions.NotificationSettingsContent
import app.nav.args.RouteNavigator
import app.navigation.screen.NoParamDestination
import app.navigation.compose.LocalViewModelFactoryProvider
import app.order.ui.addOrderNavGraph
import cz.pridador.base.android.settings.ui.fragment.notifications.NotificationsSettingsFragment
import cz.pridador.base.lib.settings.viewmodel.notifications.NotificationSettingsIntent
import cz.pridador.base.lib.settings.viewmodel.notifications.NotificationSettingsViewModel

/**
 * Notifications settings destination -- rendered as Compose content.
 */
class NotificationsSettingsDestination : NoParamDestination() {
    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
    ) {
        val arguments = backStackEntry.arguments
        val vm = viewModel<NotificationSettingsViewModel>(
            factory = LocalViewModelFactoryProvider.current?.create(arguments),
        )
        vm.addOrderNavGraph(navController)
        val onAction =
            remember(vm) {
                {
                    vm.dispatch(NotificationSettingsIntent.OnViewInitialized)
                }
            }

        // SideEffect runs after every successful recomposition, not only the first.
        // OnViewInitialized is therefore dispatched again each time this content recomposes, and
        // remember only keeps the same lambda instance per vm.
        SideEffect(onAction)

        NotificationSettingsContent()
    }

    override fun contentFactory(): app.deeplink.NavigationEntry = NotificationsSettingsFragment.Factory()

    companion object {
        val instance = NotificationsSettingsDestination()
    }
}
