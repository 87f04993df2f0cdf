/*
 * Sets up the delivery-addresses destination. Render creates a DeliveryAddressesViewModel from the
 * back stack entry's arguments, attaches the order navigation graph to it and shows
 * DeliveryAddressesScreen. The decoded params are used only by contentFactory.
 */
package app.nav.screens

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.deeplink.NavigationEntry
import app.nav.args.RouteNavigator
import app.navigation.screen.ComposeNavDestination
import app.navigation.compose.LocalViewModelFactoryProvider
import app.order.ui.addOrderNavGraph
import cz.pridador.base.android.detail.misc.ui.fragment.GalsaLixAddressesFragment
import cz.pridador.base.api.detail.misc.navigation.model.data.galsalix.DeliveryAddressesParams
import cz.pridador.base.lib.detail.misc.viewmodel.deliveryavailabilityaddresses.DeliveryAddressesViewModel
import app.obroren.DeliveryAddressesScreen

object DeliveryAddressesDestination : ComposeNavDestination<DeliveryAddressesParams>(DeliveryAddressesParams.serializer()) {
    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        params: DeliveryAddressesParams
    ) {
        // params is not forwarded, so the Compose path sees the arguments only through
        // backStackEntry.arguments given to the factory.
        DeliveryAddressesContent(navigator = navController, backStackEntry = backStackEntry)
    }

    /**
     * The fragment entry is the one path here that receives the decoded DeliveryAddressesParams
     * object.
     */
    override fun contentFactory(params: DeliveryAddressesParams): NavigationEntry =
        GalsaLixAddressesFragment.Factory(params)
}

@Composable
private fun DeliveryAddressesContent(
    navigator: RouteNavigator,
    backStackEntry: NavBackStackEntry,
) {
    val factory =
        LocalViewModelFactoryProvider.current?.create(backStackEntry.arguments)

    val viewModel = viewModel<DeliveryAddressesViewModel>(factory = factory)

    viewModel.addOrderNavGraph(navigator)

    // The screen gets no arguments from this function.
    DeliveryAddressesScreen()
}
