package oblavel.destination

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import app.deeplink.NavigationEntry
import app.nav.args.RouteNavigator
import app.order.ui.addOrderNavGraph
import app.navigation.compose.viewModel
import app.navigation.screen.NoParamDestination
import subscription.SubscriptionScreen
import cz.pridador.base.android.oblavel.ui.fragment.OblaVelFragment
import cz.pridador.base.lib.oblavel.viewmodel.OblaVelIntent
import cz.pridador.base.lib.oblavel.viewmodel.OblaVelViewModel

/**
 * Destination without arguments; the view model gets no input beyond the refresh intent.
 */
class SubscriptionDestination : NoParamDestination() {

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
    ) {
        val viewModel: OblaVelViewModel = viewModel(backStackEntry)
        addOrderNavGraph(viewModel, navController)

        // The refresh is dispatched once when the screen is shown, not after every recomposition.
        LaunchedEffect(viewModel) {
            viewModel.dispatch(OblaVelIntent.OnRefreshInvoked)
        }

        SubscriptionScreen()
    }

    override fun contentFactory(): NavigationEntry = OblaVelFragment.Factory()

    companion object {
        @JvmField
        val instance = SubscriptionDestination()
    }
}
