/*
 * Compose navigation destination for the detail step, keyed by a Form that the codec serializes.
 * Render gets a Box2BoxDetailViewModel from the composition-local factory and hooks the order nav
 * graph onto it. It then starts init with the Form and draws DetailScreen, while contentFactory
 * offers a fragment entry for the same Form.
 */
package app.box2box.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry

import app.box2box.ui.DetailScreen

import app.deeplink.NavigationEntry
import app.navigation.screen.ComposeNavDestination
import app.nav.args.RouteNavigator

import cz.pridador.base.android.box2box.ui.fragment.Box2BoxDetailFragment
import cz.pridador.base.lib.box2box.viewmodel.detail.Box2BoxDetailViewModel
import cz.pridador.base.utils.form.model.data.Form

import kotlinx.serialization.KSerializer

import app.navigation.compose.LocalViewModelFactoryProvider
import app.order.ui.addOrderNavGraph

class Box2BoxDetailScreen(codec: KSerializer<Form>) : ComposeNavDestination<Form>(codec) {

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        params: Form
    ) {
        val arguments = backStackEntry.arguments
        val factory = LocalViewModelFactoryProvider.current
        // With a null factory from LocalViewModelFactoryProvider, viewModel() falls back to the default
        // factory, which needs a no-arg constructor.
        val viewModel: Box2BoxDetailViewModel =
            viewModel(
                factory = factory?.create(arguments)
            )
        // This sits outside any effect, so it runs again on every recomposition of Render.
        viewModel.addOrderNavGraph(navController)
        // Runs once when the destination enters the composition
        LaunchedEffect(Unit) { viewModel.init(params) }
        DetailScreen(currentComposer, 0)
    }

    /**
     * Wraps the same Form in the fragment factory for the fragment-based path.
     */
    override fun contentFactory(params: Form): NavigationEntry {
        return Box2BoxDetailFragment.Factory(params)
    }

    companion object {

        /**
         * One shared instance, built with the serializer generated for Form.
         */
        val DEFAULT = Box2BoxDetailScreen(Form.serializer())
    }
}
