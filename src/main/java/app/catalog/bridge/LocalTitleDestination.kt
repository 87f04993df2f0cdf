/*
 * Binds the local title route to a screen. Render gets a LocalTitleViewModel from the factory
 * provider in composition, wires the order nav graph to it, sends the route's Meta as an init
 * intent and shows LocalTitlePreview, which takes no view model. contentFactory maps the same Meta
 * to a fragment-based entry.
 */
package app.catalog.bridge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.catalog.localtitle.LocalTitlePreview
import app.nav.args.RouteNavigator
import app.deeplink.NavigationEntry
import app.navigation.screen.ComposeNavDestination
import app.navigation.compose.LocalViewModelFactoryProvider
import app.order.ui.addOrderNavGraph
import cz.pridador.base.android.catalog.ui.fragment.LocalTitleFragment
import cz.pridador.base.lib.catalog.viewmodel.localtitle.LocalTitleIntent
import cz.pridador.base.lib.catalog.viewmodel.localtitle.LocalTitleViewModel
import cz.pridador.base.utils.navigation.model.data.Meta

/**
 * Navigation destination for the local title screen; the route carries a [Meta].
 */
object LocalTitleDestination : ComposeNavDestination<Meta>(Meta.serializer()) {

    @Composable
    override fun Render(navController: RouteNavigator, backStackEntry: NavBackStackEntry, args: Meta) {
        // When no factory provider is in composition, factory is null and viewModel falls back to
        // the owner's default factory.
        val factory = LocalViewModelFactoryProvider.current?.create(backStackEntry.arguments)
        val viewModel = viewModel<LocalTitleViewModel>(factory = factory)
        addOrderNavGraph(viewModel, navController)
        // Keyed on Unit, this effect starts once when Render enters composition, and recomposition
        // does not restart it. The catalog and explanation destinations use SideEffect instead,
        // which runs on every composition. Leaving composition cancels the effect, and re-entering
        // sends the intent again.
        LaunchedEffect(Unit) {
            viewModel.dispatch(LocalTitleIntent.OnViewInitialized(args))
        }
        LocalTitlePreview()
    }

    override fun contentFactory(params: Meta): NavigationEntry =
        LocalTitleFragment.Factory(params)
}
