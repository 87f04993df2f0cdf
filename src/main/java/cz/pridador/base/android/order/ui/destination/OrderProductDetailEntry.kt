/*
 * Exposes the OrderProductDetail composable as a navigation destination whose params are a Form.
 * Render resolves an OrderProductDetailViewModel and passes it with the navigator to
 * addOrderNavGraph. It then sends the view model OnViewInitialized carrying the params and draws
 * OrderProductDetail. contentFactory wraps the same params in OrderProductDetailFragment.Factory
 * instead.
 */
package cz.pridador.base.android.order.ui.destination

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.navigation.screen.ComposeNavDestination
import cz.pridador.base.android.order.ui.compose.OrderProductDetail
import cz.pridador.base.android.order.ui.fragment.OrderProductDetailFragment
import cz.pridador.base.lib.order.viewmodel.purchasedgoods.detail.OrderProductDetailIntent
import cz.pridador.base.lib.order.viewmodel.purchasedgoods.detail.OrderProductDetailViewModel
import cz.pridador.base.utils.form.model.data.Form
import app.deeplink.NavigationEntry
import app.nav.args.RouteNavigator
import app.navigation.compose.LocalViewModelFactoryProvider
import app.order.ui.addOrderNavGraph

object OrderProductDetailEntry : ComposeNavDestination<Form>(Form.serializer()) {

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        params: Form,
    ) {
        val arguments = backStackEntry.arguments
        // Factory built from the destination arguments, if a provider is installed
        val factory = LocalViewModelFactoryProvider.current?.create(arguments)
        // With a null factory, viewModel() falls back to the default factory of the current
        // ViewModelStoreOwner. The instance is kept in that owner, so each recomposition gets the
        // same view model back.
        val viewModel: OrderProductDetailViewModel = viewModel(factory = factory)
        // Called straight from the composable body, so it runs on every composition of Render,
        // always ahead of the effect below, which starts only once composition is applied.
        addOrderNavGraph(viewModel, navController)

        // Keyed on the view model and params, so OnViewInitialized is dispatched once, not again
        // each time this screen recomposes.
        LaunchedEffect(viewModel, params) {
            viewModel.dispatch(OrderProductDetailIntent.OnViewInitialized(params))
        }

        OrderProductDetail()
    }

    override fun contentFactory(params: Form): NavigationEntry = OrderProductDetailFragment.Factory(params)
}
