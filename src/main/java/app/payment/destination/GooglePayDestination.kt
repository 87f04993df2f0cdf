/*
 * Shows the Google Pay step as a nested Compose destination that receives a Form. Render gets a
 * GooglePayViewModel built from the back-stack arguments and registers it with the navigator
 * through addOrderNavGraph. It hands the view model the form once per viewModel and form pair,
 * then draws GooglePayScreen.
 */
package app.payment.destination

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.deeplink.NavigationEntry
import app.navigation.screen.ComposeNavDestination
import app.nav.args.RouteNavigator
import app.navigation.compose.LocalViewModelFactoryProvider
import app.order.ui.OrderNavGraph
import app.order.ui.addOrderNavGraph
import app.payment.ui2.GooglePayScreen
import cz.pridador.base.lib.payment.viewmodel.googlepay.GooglePayViewModel
import cz.pridador.base.utils.form.model.data.Form

object GooglePayDestination : ComposeNavDestination<Form>(Form.serializer()) {

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        form: Form
    ) {
        // A missing factory provider yields a null factory, which makes viewModel use the default
        // factory.
        val viewModel = viewModel<GooglePayViewModel>(factory = LocalViewModelFactoryProvider.current?.create(backStackEntry.arguments))
        addOrderNavGraph(viewModel, navController)
        // Keyed on viewModel and form, so setupState runs once for them, not after every
        // recomposition.
        LaunchedEffect(viewModel, form) {
            viewModel.setupState(form)
        }

        GooglePayScreen()
    }

    /**
     * Always throws, because this destination has no standalone entry and is used only through
     * Render.
     */
    override fun contentFactory(params: Form): NavigationEntry {
        throw IllegalStateException("Nested entry, does not have a fragment as it's not part of outer navigation")
    }
}
