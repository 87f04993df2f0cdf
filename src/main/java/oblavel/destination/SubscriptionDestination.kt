package oblavel.destination

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.navigation.NavBackStackEntry
import app.deeplink.NavigationEntry
import app.nav.args.RouteNavigator
import app.order.ui.addOrderNavGraph as HandleNavigation
import app.navigation.compose.viewModel
import app.navigation.screen.NoParamDestination
import app.subscription.SubscriptionScreen
import cz.pridador.base.android.oblavel.ui.fragment.OblaVelFragment
import cz.pridador.base.lib.oblavel.viewmodel.SubscriptionViewModel

/**
 * Destination without arguments; the view model gets no input beyond onStart.
 */
class SubscriptionDestination : NoParamDestination() {

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
    ) {
        val viewModel: SubscriptionViewModel = viewModel(backStackEntry)
        HandleNavigation(viewModel, navController)

        // onStart is called after every recomposition, not once, so it has to be safe to call
        // repeatedly.
        SideEffect {
            viewModel.onStart()
        }

        SubscriptionScreen()
    }

    override val contentFactory: NavigationEntry
        get() = OblaVelFragment.Factory()

    companion object {
        @JvmField
        val instance = SubscriptionDestination()
    }
}
