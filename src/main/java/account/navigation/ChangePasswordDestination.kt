/*
 * Connects the change-password route, which takes no params, to ChangePasswordScreen. Render gets
 * a ChangePasswordViewModel from the provided factory, calls addOrderNavGraph with it and reports
 * onScreenShown. The screen itself is given nothing from the view model. contentFactory builds the
 * NavigationEntry from a ChangePasswordFragment.Factory with no arguments.
 */
package account.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.account.actions.ChangePasswordScreen
import app.deeplink.NavigationEntry
import cz.pridador.base.android.account.ui.fragment.changepassword.ChangePasswordFragment
import cz.pridador.base.lib.account.viewmodel.changepassword.ChangePasswordViewModel
import app.navigation.screen.NoParamDestination
import app.nav.args.RouteNavigator
import app.order.ui.addOrderNavGraph
import app.navigation.compose.LocalViewModelFactoryProvider

class ChangePasswordDestination : NoParamDestination() {

    companion object {
        @JvmField
        val instance = ChangePasswordDestination()
    }

    @Composable
    override fun Render(navController: RouteNavigator, backStackEntry: NavBackStackEntry) {
        // The view model factory is created from the navigation arguments
        val arguments = backStackEntry.arguments
        val viewModel: ChangePasswordViewModel =
            viewModel(factory = LocalViewModelFactoryProvider.current?.create(arguments))
        addOrderNavGraph(viewModel, navController)
        // SideEffect runs after every successful composition, so onScreenShown fires on
        // recompositions as well as on first display.
        SideEffect {
            viewModel.onScreenShown()
        }
        ChangePasswordScreen()
    }

    override fun contentFactory(): NavigationEntry = ChangePasswordFragment.Factory()
}
