/*
 * Shows the subscription order payment step as a nested Compose destination that takes a Form.
 * Render creates an OblaVelOrderViewModel from the back-stack arguments and registers it through
 * addOrderNavGraph. It sends the view model an OnViewInitialized intent with the form, then draws
 * SubscriptionPaymentScreen with it.
 */
package app.payment.destination

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.deeplink.NavigationEntry
import app.navigation.screen.ComposeNavDestination
import app.nav.args.RouteNavigator
import app.navigation.compose.LocalViewModelFactoryProvider
import app.order.ui.OrderNavGraph
import app.order.ui.addOrderNavGraph
import app.payment.ui2.SubscriptionPaymentScreen
import cz.pridador.base.lib.payment.viewmodel.alzasubscriptionorder.OblaVelOrderIntent
import cz.pridador.base.lib.payment.viewmodel.alzasubscriptionorder.OblaVelOrderViewModel
import cz.pridador.base.utils.form.model.data.Form

object SubscriptionOrderFormDestination : ComposeNavDestination<Form>(Form.serializer()) {

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        form: Form
    ) {
        val factory = LocalViewModelFactoryProvider.current?.create(backStackEntry.arguments)
        val viewModel = viewModel<OblaVelOrderViewModel>(factory = factory)
        addOrderNavGraph(viewModel, navController)
        // The intent is dispatched after each successful composition; remember only reuses the
        // lambda until viewModel or form changes.
        SideEffect(
            remember(viewModel, form) {
                { viewModel.dispatch(OblaVelOrderIntent.OnViewInitialized(form)) }
            })

        SubscriptionPaymentScreen(viewModel)
    }

    /**
     * Always throws IllegalStateException, so only Render is used for this destination.
     */
    override fun contentFactory(params: Form): NavigationEntry {
        throw IllegalStateException("Nested entry, does not have a fragment as it's not part of outer navigation")
    }
}
