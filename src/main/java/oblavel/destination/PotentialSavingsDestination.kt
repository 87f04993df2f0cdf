/*
 * Wires the potential-savings screen into navigation for OblaVelPotentialSavingsArgs and offers
 * three ways to open it. Render draws PotentialSavingsRoute from a view model looked up for the
 * back-stack entry, and tells that view model only that the view was initialized. activityIntent
 * starts OblaVelPotentialSavingsActivity with the args. contentFactory builds an OblaVelFragment
 * that takes no args. Only activityIntent forwards the args, so what the screen receives depends
 * on which entry point opens it.
 */
package oblavel.destination

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.navigation.NavBackStackEntry
import app.deeplink.NavigationEntry
import app.nav.args.RouteNavigator
import app.order.ui.addOrderNavGraph
import app.navigation.compose.viewModel
import app.navigation.destination2.OblaVelPotentialSavingsArgs
import app.navigation.screen.ComposeNavDestination
import app.subscription.PotentialSavingsRoute
import cz.pridador.base.android.oblavel.ui.activity.OblaVelPotentialSavingsActivity
import cz.pridador.base.android.oblavel.ui.fragment.OblaVelFragment
import cz.pridador.base.lib.oblavel.viewmodel.potentialsaving.OblaVelPotentialSavingsIntent
import cz.pridador.base.lib.oblavel.viewmodel.potentialsaving.PotentialSavingsViewModel
import kotlinx.serialization.KSerializer

class PotentialSavingsDestination(serializer: KSerializer<OblaVelPotentialSavingsArgs>) :
    ComposeNavDestination<OblaVelPotentialSavingsArgs>(serializer) {

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        param: OblaVelPotentialSavingsArgs,
    ) {
        var viewModel: PotentialSavingsViewModel = viewModel(backStackEntry)
        addOrderNavGraph(viewModel, navController)

        // Runs after every recomposition; param is never passed to the view model here, so the
        // Compose route does not use OblaVelPotentialSavingsArgs.
        SideEffect {
            viewModel.dispatch(OblaVelPotentialSavingsIntent.OnViewInitialized)
        }

        PotentialSavingsRoute()
    }

    override fun activityIntent(context: Context, params: OblaVelPotentialSavingsArgs): Intent {
        return OblaVelPotentialSavingsActivity.createIntent(context, params)
    }

    override fun contentFactory(params: OblaVelPotentialSavingsArgs): NavigationEntry {
        // params is ignored here, unlike in activityIntent, so the fragment path starts with the
        // same lack of arguments as the Compose route.
        return OblaVelFragment.Factory()
    }

    companion object {
        @JvmField
        val instance = PotentialSavingsDestination(OblaVelPotentialSavingsArgs.serializer())
    }
}
