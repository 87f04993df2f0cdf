/*
 * Binds the order-not-finished route, which carries a Form as its parameter, to a Compose screen
 * and to a fragment entry. Render gets an OrderNotFinishedViewModel, calls addOrderNavGraph on it,
 * dispatches OnViewInitialized with the Form from a SideEffect, and draws OrderNotFinishedContent.
 * contentFactory hands the same Form to the fragment factory.
 */
package cart.summary.destinations

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import app.navigation.screen.ComposeNavDestination
import app.nav.args.RouteNavigator
import androidx.navigation.NavBackStackEntry
import app.navigation.compose.LocalViewModelFactoryProvider
import app.order.ui.addOrderNavGraph
import cz.pridador.base.lib.cart.summary.viewmodel.ordernotfinished.OrderNotFinishedIntent
import app.deeplink.NavigationEntry
import cart.summary.ui.OrderNotFinishedContent
import cz.pridador.base.cart.summary.ui.fragment.OrderNotFinishedFragment
import cz.pridador.base.lib.cart.summary.viewmodel.ordernotfinished.OrderNotFinishedViewModel
import cz.pridador.base.utils.form.model.data.Form

object OrderNotFinishedDestination : ComposeNavDestination<Form>(Form.serializer()) {

    @Composable
    override fun Render(navController: RouteNavigator, backStackEntry: NavBackStackEntry, params: Form) {

        val analyticsFactory = LocalViewModelFactoryProvider.current?.create(backStackEntry.arguments)

        val viewModel: OrderNotFinishedViewModel = viewModel(factory = analyticsFactory)

        viewModel.addOrderNavGraph(navController = navController)

        // Hand the params to the view model after each composition
        SideEffect {
            // The sibling destinations key a LaunchedEffect on view model and params, but this
            // runs after every successful recomposition, so the view model receives the intent
            // each time.
            viewModel.dispatch(OrderNotFinishedIntent.OnViewInitialized(params))
        }

        OrderNotFinishedContent()
    }

    override fun contentFactory(params: Form): NavigationEntry {
        return OrderNotFinishedFragment.Factory(params)
    }

}
