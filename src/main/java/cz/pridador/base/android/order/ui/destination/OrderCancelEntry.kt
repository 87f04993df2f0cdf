/*
 * Registers the order cancel destination, which takes a Form as params and offers both a fragment
 * entry through contentFactory and a Compose Render. Render resolves the view model from the back
 * stack entry's arguments, runs addOrderNavGraph with the navigator, starts OnViewInitialized in a
 * keyed LaunchedEffect, and draws OrderCancel.
 */
package cz.pridador.base.android.order.ui.destination

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.navigation.screen.ComposeNavDestination
import app.deeplink.NavigationEntry
import app.nav.args.RouteNavigator
import app.order.ui.addOrderNavGraph
import app.navigation.compose.LocalViewModelFactoryProvider
import cz.pridador.base.android.order.ui.compose.OrderCancel
import cz.pridador.base.android.order.ui.fragment.OrderCancelFragment
import cz.pridador.base.lib.order.viewmodel.cancel.OrderCancelIntent
import cz.pridador.base.lib.order.viewmodel.cancel.OrderCancelViewModel
import cz.pridador.base.utils.form.model.data.Form

object OrderCancelEntry : ComposeNavDestination<Form>(Form.serializer()) {

    /**
     * The fragment factory gets the same Form that Render receives, so both paths start from
     * identical params.
     */
    override fun contentFactory(params: Form): NavigationEntry = OrderCancelFragment.Factory(params)

    @Composable
    override fun Render(navController: RouteNavigator, backStackEntry: NavBackStackEntry, params: Form) {

        val arguments = backStackEntry.arguments
        val viewModel: OrderCancelViewModel =
            viewModel(factory = LocalViewModelFactoryProvider.current?.create(arguments))
        addOrderNavGraph(viewModel, navController)
        // Keyed on the view model and params, so recomposition does not re-send OnViewInitialized.
        LaunchedEffect(viewModel, params) { viewModel.dispatch(OrderCancelIntent.OnViewInitialized(params)) }

        // OrderCancel takes no parameters; here the Form reaches the view model only through the
        // intent dispatched above.
        OrderCancel()
    }
}
