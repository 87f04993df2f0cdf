/*
 * Exposes the delivery reservation step as a navigation destination for DeliveryReservationParams
 * arguments. Render builds a DeliveryReservationViewModel from the back stack entry's arguments,
 * connects it to the order navigation graph, initialises it with the params and composes
 * DeliveryReservationScreen. contentFactory gives a DeliveryReservationFragment factory for the
 * same params.
 */
package app.delivery3

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.compose3.DeliveryReservationScreens.DeliveryReservationScreen
import app.deeplink.NavigationEntry
import app.nav.args.RouteNavigator
import app.navigation.screen.ComposeNavDestination
import app.navigation.compose.LocalViewModelFactoryProvider
import app.order.ui.OrderNavGraph
import cz.pridador.base.android.delivery.personal.ui.fragment.DeliveryReservationFragment
import cz.pridador.base.api.delivery.personal.navigation.model.data.DeliveryReservationParams
import cz.pridador.base.lib.delivery.personal.viewmodel.deliveryreservation.DeliveryReservationViewModel
import kotlinx.serialization.KSerializer

class DeliveryReservationDestination(codec: KSerializer<DeliveryReservationParams>) :
    ComposeNavDestination<DeliveryReservationParams>(codec) {

    companion object {
        /**
         * Shared destination built with the generated DeliveryReservationParams serializer, which
         * the base class receives as its codec.
         */
        val instance = DeliveryReservationDestination(DeliveryReservationParams.serializer())
    }

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        params: DeliveryReservationParams,
    ) {
        val arguments = backStackEntry.arguments
        // The arguments reach the view model only through the provided factory; when no provider
        // is present the default factory is used.
        val viewModel = viewModel<DeliveryReservationViewModel>(
            factory = LocalViewModelFactoryProvider.current?.create(arguments),
        )
        OrderNavGraph.addOrderNavGraph(viewModel, navController, currentComposer, 0)
        // The effect body runs after the first composition is applied, so the screen is composed
        // once before onInit sees the params.
        LaunchedEffect(Unit) {
            viewModel.onInit(params)
        }
        DeliveryReservationScreen(currentComposer, 0)
    }

    override fun contentFactory(params: DeliveryReservationParams): NavigationEntry {
        val args = params
        return DeliveryReservationFragment.Factory(args)
    }
}
