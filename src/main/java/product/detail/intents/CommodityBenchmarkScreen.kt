/*
 * Declares the commodity benchmark destination, which takes no route parameters. Fragment
 * navigation gets a CommodityBenchmarkFragment factory. Compose rendering builds the view model
 * from the order nav graph's factory, links it into that graph, sends one initialization intent,
 * then draws HowItWorkScreen.
 */
package product.detail.intents

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import app.deeplink.NavigationEntry
import app.nav.args.RouteNavigator
import app.navigation.screen.NoParamDestination
import app.order.ui.OrderNavGraph
import app.order.ui.addOrderNavGraph
import app.productdetail.ui.HowItWorkScreen
import androidx.lifecycle.viewmodel.compose.viewModel
import cz.pridador.base.android.product.detail.ui.fragment.CommodityBenchmarkFragment
import cz.pridador.base.lib.product.detail.viewmodel.benchmark.CommodityBenchmarkIntent
import cz.pridador.base.lib.product.detail.viewmodel.benchmark.CommodityBenchmarkViewModel

object CommodityBenchmarkScreen : NoParamDestination() {
    override fun contentFactory(): NavigationEntry = CommodityBenchmarkFragment.Factory()

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
    ) {
        // When navHostProvider.current is null, the factory is null and viewModel() uses its
        // default factory; otherwise the back-stack entry's arguments go to create.
        val analyticsViewModelFactory = OrderNavGraph.navHostProvider.current
            ?.create(backStackEntry.arguments)
        val viewModel: CommodityBenchmarkViewModel =
            viewModel(factory = analyticsViewModelFactory)
        val effectContext = viewModel

        addOrderNavGraph(viewModel = effectContext, navController = navController)

        // Keying on Unit makes dispatch run once when Render enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) { effectContext.dispatch(CommodityBenchmarkIntent.OnViewInitialized) }

        HowItWorkScreen()
    }
}
