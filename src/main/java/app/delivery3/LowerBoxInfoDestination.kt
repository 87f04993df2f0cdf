/*
 * Turns the lower box information screen into a navigation destination for LowerBoxInfoParams
 * arguments. Render gets a LowerBoxViewModel, links it to the order navigation graph and sends it
 * an initialisation intent carrying the params before LowerBoxScreen shows the state.
 * contentFactory returns a LowerBoxInfoFragment factory for the same params.
 */
package app.delivery3

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.compose3.LowerBoxScreen
import app.deeplink.NavigationEntry
import app.nav.args.RouteNavigator
import app.navigation.screen.ComposeNavDestination
import app.navigation.compose.LocalViewModelFactoryProvider
import app.order.ui.OrderNavGraph
import cz.pridador.base.android.delivery.personal.ui.fragment.LowerBoxInfoFragment
import cz.pridador.base.api.delivery.personal.navigation.model.data.LowerBoxInfoParams
import cz.pridador.base.lib.delivery.personal.viewmodel.lowerbox.LowerBoxInfoIntent
import cz.pridador.base.lib.delivery.personal.viewmodel.lowerbox.LowerBoxViewModel
import kotlinx.serialization.KSerializer

class LowerBoxInfoDestination(codec: KSerializer<LowerBoxInfoParams>) :
    ComposeNavDestination<LowerBoxInfoParams>(codec) {

    companion object {
        /**
         * Shared destination using the generated LowerBoxInfoParams serializer as its codec.
         */
        val instance = LowerBoxInfoDestination(LowerBoxInfoParams.serializer())
    }

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        params: LowerBoxInfoParams,
    ) {
        val arguments = backStackEntry.arguments
        // A null provider gives a null factory, leaving viewModel to fall back to the owner's
        // default factory.
        val viewModel = viewModel<LowerBoxViewModel>(
            factory = LocalViewModelFactoryProvider.current?.create(arguments),
        )
        OrderNavGraph.addOrderNavGraph(viewModel, navController, currentComposer, 0)
        LaunchedEffect(Unit) {
            // Unlike onInit in the sibling destinations, this view model is started by dispatching
            // OnViewInitialized; the Unit key stops recompositions from sending it again.
            viewModel.dispatch(LowerBoxInfoIntent.OnViewInitialized(params))
        }
        LowerBoxScreen()
    }

    override fun contentFactory(params: LowerBoxInfoParams): NavigationEntry {
        val args = params
        return LowerBoxInfoFragment.Factory(args)
    }
}
