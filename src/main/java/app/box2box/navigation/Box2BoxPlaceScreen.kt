/*
 * Compose navigation destination for the place step, keyed by a serialized Form. Render gets a
 * PlaceViewModel from the composition-local factory, attaches the order nav graph and starts init
 * with the Form once. It then shows the place location for the Form wrapped as a Place guide step,
 * while contentFactory gives a fragment entry for the same Form.
 */
package app.box2box.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry

import app.box2box.ui.showGuidePlaceLocation

import app.deeplink.NavigationEntry
import app.navigation.screen.ComposeNavDestination
import app.nav.args.RouteNavigator

import cz.pridador.base.android.box2box.ui.fragment.Box2BoxPlaceFragment
import cz.pridador.base.lib.box2box.model.guide.data.Box2BoxGuideStep
import cz.pridador.base.lib.box2box.viewmodel.place.PlaceViewModel
import cz.pridador.base.utils.form.model.data.Form

import kotlinx.serialization.KSerializer

import app.navigation.compose.LocalViewModelFactoryProvider
import app.order.ui.addOrderNavGraph

class Box2BoxPlaceScreen(codec: KSerializer<Form>) : ComposeNavDestination<Form>(codec) {

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        params: Form
    ) {
        val arguments = backStackEntry.arguments
        val factory = LocalViewModelFactoryProvider.current
        val viewModel: PlaceViewModel =
            viewModel(
                factory = factory?.create(arguments)
            )
        // This is outside any effect, so it repeats on every recomposition.
        viewModel.addOrderNavGraph(navController)
        // Runs once when the destination enters the composition
        LaunchedEffect(Unit) { viewModel.init(params) }
        // A fresh Place wrapper is built around the Form on each recomposition.
        showGuidePlaceLocation(Box2BoxGuideStep.Place(params))
    }

    override fun contentFactory(params: Form): NavigationEntry {
        return Box2BoxPlaceFragment.Factory(params)
    }

    companion object {

        /**
         * Shared instance built with the Form serializer.
         */
        val DEFAULT = Box2BoxPlaceScreen(Form.serializer())
    }
}
