/*
 * Compose navigation destination for the orders list, keyed by a serialized Box2BoxOrdersOverview.
 * Render gets a Box2BoxListViewModel from the composition-local factory and attaches the order nav
 * graph. Instead of calling an init method, it sends the view model an OnViewInitialized intent
 * carrying the overview, then draws the list composable.
 */
package app.box2box.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry

import app.deeplink.NavigationEntry
import app.navigation.screen.ComposeNavDestination
import app.nav.args.RouteNavigator

import cz.pridador.base.android.box2box.ui.fragment.Box2BoxListFragment
import cz.pridador.base.lib.box2box.model.navigation.data.Box2BoxOrdersOverview
import cz.pridador.base.lib.box2box.viewmodel.list.Box2BoxListIntent
import cz.pridador.base.lib.box2box.viewmodel.list.Box2BoxListViewModel

import kotlinx.serialization.KSerializer

import app.navigation.compose.LocalViewModelFactoryProvider
import app.order.ui.addOrderNavGraph

class Box2BoxListScreen(codec: KSerializer<Box2BoxOrdersOverview>) : ComposeNavDestination<Box2BoxOrdersOverview>(codec) {

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        params: Box2BoxOrdersOverview
    ) {
        val arguments = backStackEntry.arguments
        val factory = LocalViewModelFactoryProvider.current
        val viewModel: Box2BoxListViewModel =
            viewModel(
                factory = factory?.create(arguments)
            )
        // This sits outside any effect, so it repeats on every recomposition.
        viewModel.addOrderNavGraph(navController)
        // Runs once when the destination enters the composition
        LaunchedEffect(Unit) { viewModel.dispatch(Box2BoxListIntent.OnViewInitialized(params)) }
        // The name is fully qualified because, inside this class, the simple name
        // Box2BoxListScreen refers to the class itself, not to the UI composable.
        app.box2box.ui.Box2BoxListScreen()
    }

    override fun contentFactory(params: Box2BoxOrdersOverview): NavigationEntry {
        return Box2BoxListFragment.Factory(params)
    }

    companion object {

        /**
         * Shared instance built with the overview's serializer.
         */
        val DEFAULT = Box2BoxListScreen(Box2BoxOrdersOverview.serializer())
    }
}
