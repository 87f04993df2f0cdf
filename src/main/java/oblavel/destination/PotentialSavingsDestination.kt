package oblavel.destination

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.navigation.NavBackStackEntry
import app.deeplink.NavigationEntry
import app.nav.args.RouteNavigator
import app.order.ui.addOrderNavGraph as HandleNavigation
import app.navigation.compose.viewModel
import app.navigation.destination2.OblaVelPotentialSavingsArgs as PotentialSavingsParams
import app.navigation.screen.ComposeNavDestination
import app.subscription.PotentialSavingsRoute
import cz.pridador.base.android.oblavel.ui.activity.OblaVelPotentialSavingsActivity
import cz.pridador.base.android.oblavel.ui.fragment.OblaVelFragment
import cz.pridador.base.lib.oblavel.viewmodel.potentialsaving.OblaVelPotentialSavingsIntent
import cz.pridador.base.lib.oblavel.viewmodel.potentialsaving.PotentialSavingsViewModel
import kotlinx.serialization.KSerializer

/**
 * Destination that can open as a Compose route, as an activity through activityIntent, or as a
 * fragment through contentFactory.
 */
class PotentialSavingsDestination(serializer: KSerializer<PotentialSavingsParams>) :
    ComposeNavDestination<PotentialSavingsParams>(serializer) {

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        param: PotentialSavingsParams,
    ) {
        var viewModel: PotentialSavingsViewModel = viewModel(backStackEntry)
        HandleNavigation(viewModel, navController)

        // Runs after every recomposition; param is never passed to the view model here, so the
        // Compose route does not use PotentialSavingsParams.
        SideEffect {
            viewModel.dispatch(OblaVelPotentialSavingsIntent.OnViewInitialized)
        }

        PotentialSavingsRoute()
    }

    /**
     * The activity path is the only one that forwards params; createIntent receives them together
     * with the context.
     */
    override fun activityIntent(context: Context, params: PotentialSavingsParams): Intent {
        return OblaVelPotentialSavingsActivity.createIntent(context, params)
    }

    /**
     * params are ignored here and the general subscription fragment is returned, not a
     * savings-specific one.
     */
    override fun contentFactory(params: PotentialSavingsParams): NavigationEntry {
        return OblaVelFragment.Factory()
    }

    companion object {
        @JvmField
        val instance = PotentialSavingsDestination(PotentialSavingsParams.serializer())
    }
}
