/*
 * Registers the destination shown when an order action is unavailable, with a Form as params
 * decoded by its serializer. It opens as a fragment through contentFactory, or in Compose through
 * Render. Render builds the view model from the back stack entry's arguments and passes it to
 * addOrderNavGraph. It then sends OnViewInitialized with the form and draws
 * UnavailableOrderAction.
 */
package cz.pridador.base.android.order.ui.destination

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.navigation.compose.LocalViewModelFactoryProvider
import app.order.ui.addOrderNavGraph
import cz.pridador.base.android.order.ui.compose.UnavailableOrderAction
import cz.pridador.base.android.order.ui.fragment.UnavailableOrderActionFragment
import cz.pridador.base.lib.order.viewmodel.unavailableaction.UnavailableOrderActionIntent
import cz.pridador.base.lib.order.viewmodel.unavailableaction.UnavailableOrderActionViewModel
import cz.pridador.base.utils.form.model.data.Form
import app.deeplink.NavigationEntry
import app.navigation.screen.ComposeNavDestination
import app.nav.args.RouteNavigator

object UnavailableOrderActionEntry : ComposeNavDestination<Form>(Form.serializer()) {

    /**
     * Both paths receive the same Form, so the fragment and Compose versions start from the same
     * input.
     */
    override fun contentFactory(params: Form): NavigationEntry = UnavailableOrderActionFragment.Factory(params)

    @Composable
    override fun Render(navController: RouteNavigator, backStackEntry: NavBackStackEntry, params: Form) {
        val arguments = backStackEntry.arguments
        // If no factory provider is in the composition, this is null and viewModel() uses the
        // default factory.
        val factory = LocalViewModelFactoryProvider.current?.create(arguments)
        val viewModel: UnavailableOrderActionViewModel = viewModel(factory = factory)
        addOrderNavGraph(viewModel, navController)

        // Keyed on the view model and params, so this intent is dispatched once, not on each
        // recomposition.
        LaunchedEffect(viewModel, params) {
            viewModel.dispatch(UnavailableOrderActionIntent.OnViewInitialized(params))
        }
        // This composable takes no parameters here, and the intent above is sent only after the
        // first composition commits.
        UnavailableOrderAction()
    }
}
