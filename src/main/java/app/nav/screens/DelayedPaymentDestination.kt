/*
 * Sets up the delayed-payment destination. Render builds a DelayedPaymentViewModel through the
 * ambient factory provider, using the back stack entry's arguments. It attaches the order
 * navigation graph to that view model, sends it an OnViewInitialized intent with the params, then
 * draws DelayedPaymentScreen. contentFactory hands the same params to a DelayedPaymentFragment
 * entry instead.
 */
package app.nav.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.deeplink.NavigationEntry
import app.nav.args.RouteNavigator
import app.navigation.screen.ComposeNavDestination
import app.navigation.compose.LocalViewModelFactoryProvider
import app.order.ui.addOrderNavGraph
import cz.pridador.base.android.detail.misc.ui.fragment.DelayedPaymentFragment
import cz.pridador.base.api.detail.misc.navigation.model.DelayedPaymentParams
import cz.pridador.base.lib.detail.misc.viewmodel.delayedpayment.DelayedPaymentViewModel
import app.obroren.DelayedPaymentScreen
import cz.pridador.base.lib.detail.misc.viewmodel.delayedpayment.DelayedPaymentIntent

object DelayedPaymentDestination : ComposeNavDestination<DelayedPaymentParams>(DelayedPaymentParams.serializer()) {
    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        params: DelayedPaymentParams,
    ) {
        DelayedPaymentContent(navigator = navController, backStackEntry = backStackEntry, params = params)
    }

    override fun contentFactory(params: DelayedPaymentParams): NavigationEntry =
        DelayedPaymentFragment.Factory(params)
}

@Composable
private fun DelayedPaymentContent(
    navigator: RouteNavigator,
    backStackEntry: NavBackStackEntry,
    params: DelayedPaymentParams
) {
    // A missing provider gives a null factory, which makes viewModel use the store owner's default
    // factory.
    val factory =
        LocalViewModelFactoryProvider.current?.create(backStackEntry.arguments)

    val viewModel = viewModel<DelayedPaymentViewModel>(factory = factory)

    viewModel.addOrderNavGraph(navigator)

    // Called after every successful recomposition, so OnViewInitialized is dispatched with the same
    // params repeatedly rather than once.
    SideEffect {
        viewModel.dispatch(DelayedPaymentIntent.OnViewInitialized(params))
    }

    // DelayedPaymentScreen takes no arguments, so this function passes it neither the view model
    // nor the params.
    DelayedPaymentScreen()
}
