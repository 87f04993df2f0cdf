/*
 * Registers the delivery and payment options step as a navigation destination for DelPayOptions
 * arguments. Render gets a DeliveryOptionsViewModel, attaches it to the order navigation graph,
 * starts it once with the params and draws DelPayOptionList. contentFactory offers the same params
 * to a fragment instead.
 */
package app.delivery3

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.compose3.DelPayOptionList
import app.deeplink.NavigationEntry
import app.nav.args.RouteNavigator
import app.navigation.screen.ComposeNavDestination
import app.navigation.compose.LocalViewModelFactoryProvider
import app.order.ui.OrderNavGraph
import cz.pridador.base.android.delivery.personal.ui.fragment.DeliveryOptionFragment
import cz.pridador.base.api.delivery.personal.navigation.model.data.DelPayOptions
import cz.pridador.base.lib.delivery.personal.viewmodel.delivery.DeliveryOptionsViewModel
import kotlinx.serialization.KSerializer

class DeliveryOptionDestination(codec: KSerializer<DelPayOptions>) : ComposeNavDestination<DelPayOptions>(codec) {

    companion object {
        /**
         * Single shared destination; the kotlinx.serialization-generated DelPayOptions serializer
         * is the codec handed to the base class.
         */
        val instance = DeliveryOptionDestination(DelPayOptions.serializer())
    }

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        params: DelPayOptions,
    ) {
        val arguments = backStackEntry.arguments
        // With no provider in the composition the factory is null, so viewModel uses the owner's
        // default factory.
        val viewModel = viewModel<DeliveryOptionsViewModel>(
            factory = LocalViewModelFactoryProvider.current?.create(arguments),
        )
        OrderNavGraph.addOrderNavGraph(viewModel, navController, currentComposer, 0)
        // Keyed on Unit, so onInit runs once per entry into composition, not on each
        // recomposition.
        LaunchedEffect(Unit) {
            viewModel.onInit(params)
        }
        DelPayOptionList(currentComposer, 0)
    }

    override fun contentFactory(params: DelPayOptions): NavigationEntry {
        val args = params
        return DeliveryOptionFragment.Factory(args)
    }
}
