/*
 * Wires the product-list screen into route-based navigation. Render gets a ProductListViewModel,
 * hooks it into addOrderNavGraph and hands it the route params in the initialization intent before
 * drawing productListRoute. contentFactory forwards the same params to a ProductListFragment
 * factory.
 */
package app.catalog.bridge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import app.catalog.product.productListRoute
import app.deeplink.NavigationEntry
import app.navigation.screen.ComposeNavDestination
import app.nav.args.RouteNavigator
import app.navigation.compose.LocalViewModelFactoryProvider
import app.order.ui.addOrderNavGraph
import cz.pridador.base.android.catalog.ui.fragment.ProductListFragment
import cz.pridador.base.api.catalog.navigation.model.ProductListParams
import cz.pridador.base.lib.catalog.viewmodel.product.ProductListIntent
import cz.pridador.base.lib.catalog.viewmodel.product.ProductListViewModel

object ProductListDestination : ComposeNavDestination<ProductListParams>(ProductListParams.serializer()) {

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: androidx.navigation.NavBackStackEntry,
        params: ProductListParams
    ) {
        val bundle = backStackEntry.arguments
        // A null factory, when no provider is present, leaves viewModel to use the default
        // factory. Either way, the same instance comes back on recomposition for as long as its
        // store owner lives.
        val viewModelFactory = LocalViewModelFactoryProvider.current?.create(bundle)
        val productListViewModel = viewModel<ProductListViewModel>(factory = viewModelFactory)
        addOrderNavGraph(productListViewModel, navController)
        // Keyed on Unit, OnViewInitialized(params) is dispatched once when the effect enters composition; later params
        // changes for this entry do not re-run it.
        LaunchedEffect(Unit) {
            productListViewModel.dispatch(ProductListIntent.OnViewInitialized(params))
        }
        productListRoute()
    }

    /**
     * This is the alternative to Render: the params go unchanged into a ProductListFragment
     * factory returned as a NavigationEntry.
     */
    override fun contentFactory(params: ProductListParams): NavigationEntry {
        return ProductListFragment.Factory(params)
    }
}
