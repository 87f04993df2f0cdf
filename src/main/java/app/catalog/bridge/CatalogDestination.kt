/*
 * Binds the homepage catalog route to a screen. Render gets a HomepageViewModel from the factory
 * provider found in composition, wires the order nav graph to it, sends the route's CatalogParams
 * as an init intent and draws the catalog from that view model. contentFactory maps the same
 * params to a fragment-based entry.
 */
package app.catalog.bridge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.catalog.flow.HomepageViewModel
import app.catalog.home.renderCatalog
import app.nav.args.RouteNavigator
import app.deeplink.NavigationEntry
import app.navigation.screen.ComposeNavDestination
import app.navigation.compose.LocalViewModelFactoryProvider
import app.order.ui.addOrderNavGraph
import cz.pridador.base.android.catalog.ui.fragment.HomepageCatalogFragment
import cz.pridador.base.api.catalog.navigation.model.CatalogParams
import cz.pridador.base.lib.catalog.viewmodel.catalog.CatalogIntent

/**
 * Navigation destination for the homepage catalog; the route carries [CatalogParams].
 */
object CatalogDestination : ComposeNavDestination<CatalogParams>(CatalogParams.serializer()) {

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        args: CatalogParams,
    ) {
        // The provider is optional. With none in composition, factory stays null and viewModel
        // falls back to the owner's default factory. The back stack entry's arguments bundle is
        // what create receives.
        val factory = LocalViewModelFactoryProvider.current?.create(backStackEntry.arguments)
        val viewModel = viewModel<HomepageViewModel>(factory = factory)
        addOrderNavGraph(viewModel, navController)
        // SideEffect runs after every successful composition, so the init intent is sent again on
        // each recomposition of Render. It always runs after addOrderNavGraph has run in that same
        // composition.
        SideEffect {
            viewModel.dispatch(CatalogIntent.OnViewInitialized(args))
        }
        renderCatalog(viewModel)
    }

    /**
     * Gives the fragment-based entry for the same CatalogParams that Render receives as args.
     */
    override fun contentFactory(params: CatalogParams): NavigationEntry =
        HomepageCatalogFragment.Factory(params)
}
