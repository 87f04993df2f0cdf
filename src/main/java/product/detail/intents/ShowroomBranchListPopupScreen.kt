/*
 * Declares the showroom branch list popup destination, whose route argument is a list of AppAction
 * values encoded with a ListSerializer built from AppAction's serializer. The fragment factory
 * receives the list directly. In Compose, the pick-showroom view model is built from the order nav
 * graph's factory and joined to that graph, and OnViewInitialized is dispatched once.
 */
package product.detail.intents

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import app.deeplink.NavigationEntry
import app.nav.args.RouteNavigator
import app.navigation.screen.ComposeNavDestination
import app.order.ui.OrderNavGraph
import app.order.ui.addOrderNavGraph
import app.productdetail.ui.ProductDetailComponents
import androidx.lifecycle.viewmodel.compose.viewModel
import cz.pridador.base.android.product.detail.ui.fragment.ShowroomBranchListPopupFragment
import cz.pridador.base.lib.product.detail.viewmodel.showroom.PickShowroomIntent
import cz.pridador.base.lib.product.detail.viewmodel.showroom.PickShowroomViewModel
import cz.pridador.base.utils.action.model.data.AppAction
import kotlinx.serialization.builtins.ListSerializer

/**
 * The list is serialized element by element, so AppAction.serializer() must handle every action
 * type in the list.
 */
object ShowroomBranchListPopupScreen : ComposeNavDestination<List<AppAction>>(
    ListSerializer(AppAction.serializer()),
) {
    override fun contentFactory(params: List<AppAction>): NavigationEntry {
        return ShowroomBranchListPopupFragment.Factory(params)
    }

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        args: List<AppAction>,
    ) {
        val analyticsViewModelFactory = OrderNavGraph.navHostProvider.current
            ?.create(backStackEntry.arguments)
        val viewModel: PickShowroomViewModel =
            viewModel(factory = analyticsViewModelFactory)
        // The view model is connected to the order nav graph before any intent is sent.
        val effectContext = viewModel
        addOrderNavGraph(viewModel = effectContext, navController = navController)

        LaunchedEffect(Unit) { effectContext.dispatch(PickShowroomIntent.OnViewInitialized) }

        // The displayed showrooms come straight from the route args, not from view model state, so
        // this section reflects the list given when the popup was opened.
        ProductDetailComponents.ShowroomSection(showrooms = args)
    }
}
