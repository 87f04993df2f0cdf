/*
 * Renders the after-order payment screen as a nested Compose destination. Render obtains an
 * AfterOrderPaymentViewModel built from the back-stack entry's arguments and passes it with the
 * navigator to addOrderNavGraph. It then feeds the view model the decoded AfterOrderParams and
 * draws AfterOrderScreen. contentFactory always throws, so this destination is reached only
 * through Render.
 */
package app.payment.destination

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.deeplink.NavigationEntry
import app.navigation.screen.ComposeNavDestination
import app.nav.args.RouteNavigator
import app.navigation.compose.LocalViewModelFactoryProvider
import app.order.ui.OrderNavGraph
import app.order.ui.addOrderNavGraph
import app.payment.ui2.AfterOrderScreen
import cz.pridador.base.api.payment.navigation.model.AfterOrderParams
import cz.pridador.base.lib.payment.viewmodel.afterorder.AfterOrderPaymentViewModel

internal object AfterOrderDestination : ComposeNavDestination<AfterOrderParams>(AfterOrderParams.serializer()) {

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        params: AfterOrderParams
    ) {
        // When no factory provider is present, factory is null and viewModel falls back to the
        // owner's default factory.
        val factory = LocalViewModelFactoryProvider.current?.create(backStackEntry.arguments)
        val viewModel = viewModel<AfterOrderPaymentViewModel>(factory = factory)
        addOrderNavGraph(viewModel, navController)
        // SideEffect runs after every successful composition, so setupState is called again on
        // each recomposition; remember only keeps the same lambda instance while viewModel and
        // params are unchanged.
        SideEffect(
            remember(viewModel, params) {
                {
                    viewModel.setupState(params)
                }
            })
        AfterOrderScreen()
    }

    override fun contentFactory(params: AfterOrderParams): NavigationEntry {
        throw IllegalStateException("Nested entry, does not have a fragment as it's not part of outer navigation")
    }
}
