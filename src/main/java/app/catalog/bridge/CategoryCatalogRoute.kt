/*
 * Routes to the category catalog, either composing CategoryCatalogScreen around a CatalogViewModel
 * or producing a CategoryCatalogFragment factory from the same CatalogParams.
 */
package app.catalog.bridge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.navigation.NavBackStackEntry
import app.catalog.flow.CatalogViewModel
import app.deeplink.NavigationEntry
import app.nav.args.RouteNavigator
import app.navigation.screen.ComposeNavDestination
import catalogui.CategoryCatalogScreen
import cz.pridador.base.android.catalog.ui.fragment.CategoryCatalogFragment
import cz.pridador.base.api.catalog.navigation.model.CatalogParams
import kotlinx.serialization.KSerializer
import app.order.ui.addOrderNavGraph
import app.navigation.compose.viewModel as navigationViewModel

class CategoryCatalogRoute(serializer: KSerializer<CatalogParams>) :
    ComposeNavDestination<CatalogParams>(serializer) {

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        destinationParams: CatalogParams,
    ) {
        val viewModel = navigationViewModel<CatalogViewModel>(backStackEntry = backStackEntry)
        viewModel.addOrderNavGraph(navController = navController)
        // SideEffect repeats after every successful composition, so initialize sees the same
        // params on each recomposition.
        SideEffect { viewModel.initialize(destinationParams) }
        CategoryCatalogScreen(viewModel = viewModel)
    }

    /**
     * The fragment path gets the params directly, bypassing the view model setup done in Render.
     */
    override fun contentFactory(params: CatalogParams): NavigationEntry {
        return CategoryCatalogFragment.Factory(catalogParams = params)
    }

    companion object {
        /**
         * Shared instance built with the CatalogParams serializer.
         */
        val instance: CategoryCatalogRoute = CategoryCatalogRoute(serializer = CatalogParams.serializer())
    }
}
