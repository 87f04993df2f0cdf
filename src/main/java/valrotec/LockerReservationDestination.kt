/*
 * Defines a Compose destination for LockerReservationParams. It gets a LockerReservationViewModel
 * through the provided factory, built from the back stack entry's arguments, and links that view
 * model and the navigator through addOrderNavGraph. It dispatches OnViewInitialized with the
 * params and renders a skip button bound to the same view model. contentFactory offers a fragment
 * entry for the same params, and activityIntent is not overridden here.
 */
package valrotec

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.valrotec.LockerReservationSkipButton
import app.deeplink.NavigationEntry
import app.nav.args.RouteNavigator
import app.navigation.screen.ComposeNavDestination
import app.order.ui.addOrderNavGraph
import app.navigation.compose.LocalViewModelFactoryProvider
import cz.pridador.base.android.order.checkout.locker.ui.fragment.LockerReservationFragment
import cz.pridador.base.lib.order.checkout.locker.model.data.LockerReservationParams
import cz.pridador.base.lib.order.checkout.locker.viewmodel.lockerreservation.LockerReservationIntent
import cz.pridador.base.lib.order.checkout.locker.viewmodel.lockerreservation.LockerReservationViewModel

object LockerReservationDestination :
    ComposeNavDestination<LockerReservationParams>(LockerReservationParams.serializer()) {

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        params: LockerReservationParams,
    ) {
        val arguments = backStackEntry.arguments
        // A null factory, when no provider is present, makes viewModel use its default factory.
        val viewModel = viewModel<LockerReservationViewModel>(
            factory = LocalViewModelFactoryProvider.current?.create(arguments),
        )
        addOrderNavGraph(viewModel, navController)
        // Keyed on the view model and params, so OnViewInitialized is sent once, not again after each
        // recomposition.
        LaunchedEffect(viewModel, params) {
            viewModel.dispatch(LockerReservationIntent.OnViewInitialized(params))
        }
        // The button is handed the same instance the effect above dispatches to.
        LockerReservationSkipButton(viewModel)
    }

    /**
     * Fragment path: the params go to LockerReservationFragment.Factory instead of through Render.
     */
    override fun contentFactory(params: LockerReservationParams): NavigationEntry {
        return LockerReservationFragment.Factory(params)
    }
}
