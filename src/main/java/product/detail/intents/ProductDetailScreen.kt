/*
 * Declares the product detail destination, whose route carries ProductDetailParams encoded with
 * that type's kotlinx serializer. The same params object feeds both the fragment factory and the
 * Compose path. Rendering builds the view model from the order nav graph's factory, joins it to
 * that graph, dispatches OnViewInitialized with the decoded args once, and then shows the product
 * detail UI.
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
import app.productdetail.ui.showProductDetailScreen
import androidx.lifecycle.viewmodel.compose.viewModel
import cz.pridador.base.android.product.detail.ui.fragment.ProductDetailFragment
import cz.pridador.base.api.product.detail.navigation.model.data.ProductDetailParams
import cz.pridador.base.lib.product.detail.viewmodel.detail.ProductDetailIntent
import cz.pridador.base.lib.product.detail.viewmodel.detail.ProductDetailViewModel

/**
 * The serializer handed to the base class must match the ProductDetailParams type argument, or the
 * route arguments cannot be encoded and decoded.
 */
object ProductDetailScreen : ComposeNavDestination<ProductDetailParams>(
    ProductDetailParams.serializer(),
) {
    override fun contentFactory(params: ProductDetailParams): NavigationEntry {
        return ProductDetailFragment.Factory(params)
    }

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        args: ProductDetailParams,
    ) {
        // A null host provider gives a null factory, so viewModel() uses its default factory.
        val analyticsViewModelFactory = OrderNavGraph.navHostProvider.current
            ?.create(backStackEntry.arguments)
        val viewModel: ProductDetailViewModel =
            viewModel(factory = analyticsViewModelFactory)
        val effectContext = viewModel

        addOrderNavGraph(viewModel = effectContext, navController = navController)

        // Because the key is Unit, new args arriving while this destination stays in composition
        // do not send a second intent.
        LaunchedEffect(Unit) { effectContext.dispatch(ProductDetailIntent.OnViewInitialized(args)) }

        showProductDetailScreen()
    }
}
