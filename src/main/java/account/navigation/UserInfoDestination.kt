/*
 * Describes the user info destination, which takes no parameters. Render gets a UserInfoViewModel
 * from the composition-local factory, hooks order navigation to it, calls onViewInitialized once
 * and draws UserInfoScreen. contentFactory returns a fragment factory that takes no arguments.
 */
package account.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.deeplink.NavigationEntry
import cz.pridador.base.android.account.ui.fragment.user.UserInfoFragment
import cz.pridador.base.lib.account.viewmodel.userinfo.UserInfoViewModel
import app.navigation.screen.NoParamDestination
import app.order.ui.addOrderNavGraph
import app.navigation.compose.LocalViewModelFactoryProvider
import app.nav.args.RouteNavigator
import userinfoui.UserInfoScreen

class UserInfoDestination : NoParamDestination() {

    companion object {
        @JvmField
        val instance: UserInfoDestination = UserInfoDestination()
    }

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
    ) {
        val arguments = backStackEntry.arguments
        // A null provider gives a null factory, so viewModel() uses its default factory.
        val viewModel: UserInfoViewModel = viewModel(
            factory = LocalViewModelFactoryProvider.current?.create(arguments),
        )

        addOrderNavGraph(viewModel, navController)

        // The Unit key limits this to one call per entry into composition, not one per
        // recomposition.
        LaunchedEffect(Unit) {
            viewModel.onViewInitialized()
        }

        UserInfoScreen()
    }

    override fun contentFactory(): NavigationEntry {
        return UserInfoFragment.Factory()
    }
}
