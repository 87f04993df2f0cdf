/*
 * Compose navigation destination for the intro step, keyed by a serialized Form. Render gets a
 * Box2BoxIntroViewModel from the composition-local factory and attaches the order nav graph. It
 * starts init with the Form once and draws IntroScreen without passing it the view model or the
 * Form.
 */
package app.box2box.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry

import app.box2box.ui.IntroScreen

import app.deeplink.NavigationEntry
import app.navigation.screen.ComposeNavDestination
import app.nav.args.RouteNavigator

import cz.pridador.base.android.box2box.ui.fragment.Box2BoxIntroFragment
import cz.pridador.base.lib.box2box.viewmodel.intro.Box2BoxIntroViewModel
import cz.pridador.base.utils.form.model.data.Form

import kotlinx.serialization.KSerializer

import app.navigation.compose.LocalViewModelFactoryProvider
import app.order.ui.addOrderNavGraph

class Box2BoxIntroScreen(codec: KSerializer<Form>) : ComposeNavDestination<Form>(codec) {

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        params: Form
    ) {
        val arguments = backStackEntry.arguments
        val factory = LocalViewModelFactoryProvider.current
        val viewModel: Box2BoxIntroViewModel =
            viewModel(
                factory = factory?.create(arguments)
            )
        // This is not inside an effect, so it repeats on every recomposition.
        viewModel.addOrderNavGraph(navController)
        // Runs once when the destination enters the composition
        LaunchedEffect(Unit) { viewModel.init(params) }
        IntroScreen()
    }

    /**
     * Fragment-based entry carrying the same Form.
     */
    override fun contentFactory(params: Form): NavigationEntry {
        return Box2BoxIntroFragment.Factory(params)
    }

    companion object {

        /**
         * Shared instance built with the Form serializer.
         */
        val DEFAULT = Box2BoxIntroScreen(Form.serializer())
    }
}
