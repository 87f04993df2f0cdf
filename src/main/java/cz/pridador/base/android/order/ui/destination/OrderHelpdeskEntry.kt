/*
 * Registers the order helpdesk screen as a destination whose params are a Form, and passes Form's
 * serializer to the base class. contentFactory wraps the Form in an OrderHelpdeskFragment factory.
 * Render obtains an OrderQuestionViewModel, calls addOrderNavGraph with the navigator, dispatches
 * OnViewInitialized with the Form and draws OrderQuestions.
 */
package cz.pridador.base.android.order.ui.destination

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.deeplink.NavigationEntry
import cz.pridador.base.android.order.ui.compose.OrderQuestions
import cz.pridador.base.android.order.ui.fragment.OrderHelpdeskFragment
import cz.pridador.base.lib.order.viewmodel.question.OrderQuestionIntent
import cz.pridador.base.lib.order.viewmodel.question.OrderQuestionViewModel
import cz.pridador.base.utils.form.model.data.Form
import app.nav.args.RouteNavigator
import app.navigation.screen.ComposeNavDestination
import app.navigation.compose.LocalViewModelFactoryProvider
import app.order.ui.addOrderNavGraph

object OrderHelpdeskEntry : ComposeNavDestination<Form>(Form.serializer()) {

    override fun contentFactory(params: Form): NavigationEntry =
        OrderHelpdeskFragment.Factory(params)

    @Composable
    override fun Render(navController: RouteNavigator, backStackEntry: NavBackStackEntry, params: Form) {
        val arguments = backStackEntry.arguments
        // The factory, if a provider is present, is built from the entry's arguments
        val viewModel: OrderQuestionViewModel =
            viewModel(factory = LocalViewModelFactoryProvider.current?.create(arguments))
        // This runs in the composable body, so it is called again on every recomposition.
        viewModel.addOrderNavGraph(navController)
        // Keyed on the view model and Form, so OnViewInitialized is sent once, not after every
        // recomposition.
        LaunchedEffect(viewModel, params) {
            // Keys are compared by equality. If a Form that is not equal arrives, or a different
            // view model instance, the running effect is cancelled and restarted, and the intent
            // is dispatched for the new pair.
            viewModel.dispatch(OrderQuestionIntent.OnViewInitialized(params))
        }
        OrderQuestions()
    }
}
