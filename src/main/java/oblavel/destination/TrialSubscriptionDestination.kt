/*
 * Describes the trial subscription screen as a navigation destination with serialized
 * OblaVelTrialArgs. It can launch as an activity through SubscriptionTrialNavigation or provide an
 * OblaVelFragment factory as its navigation entry. It can also render in Compose, where it gets
 * the trial view model, attaches the order navigation graph and shows the trial screen.
 */
package oblavel.destination

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.deeplink.NavigationEntry
import app.nav.args.RouteNavigator
import app.navigation.destination2.OblaVelTrialArgs
import app.navigation.screen.ComposeNavDestination
import app.navigation.compose.LocalViewModelFactoryProvider
import app.order.ui.addOrderNavGraph
import app.subscription.TrialAction
import app.subscription.SubscriptionTrialUi
import androidx.compose.runtime.currentComposer
import app.ui2.SubscriptionTrialNavigation
import cz.pridador.base.android.oblavel.ui.fragment.OblaVelFragment
import cz.pridador.base.lib.oblavel.viewmodel.trial.OblaVelTrialViewModel

object TrialSubscriptionDestination :
    ComposeNavDestination<OblaVelTrialArgs>(
        paramSerializer = OblaVelTrialArgs.serializer(),
    ) {
    override fun activityIntent(
        context: Context,
        params: OblaVelTrialArgs,
    ): Intent {
        return SubscriptionTrialNavigation.createSubscriptionTrialIntent(context, params)
    }

    override fun contentFactory(params: OblaVelTrialArgs): NavigationEntry {
        return OblaVelFragment.Factory()
    }

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        params: OblaVelTrialArgs,
    ) {
        // When no factory provider is present the factory is null, and viewModel then uses the
        // owner's default factory.
        val viewModelFactory = LocalViewModelFactoryProvider.current?.create(backStackEntry.arguments)
        val viewModel: OblaVelTrialViewModel = viewModel(factory = viewModelFactory)
        viewModel.addOrderNavGraph(navController)
        // SideEffect runs after every successful recomposition, so BACK_TO_PRODUCT is sent again
        // each time this destination recomposes.
        SideEffect {
            viewModel.trialAction(TrialAction.BACK_TO_PRODUCT)
        }
        SubscriptionTrialUi.TrialScreen(currentComposer, 0)
    }
}
