/*
 * Renders the subscription payment-method form as a nested Compose destination that takes a Form.
 * Render builds an OblaVelPaymentMethodViewModel from the back-stack arguments and registers it
 * with the navigator through addOrderNavGraph. It dispatches an OnViewInitialized intent carrying
 * the form, then draws SubscriptionContent from that view model.
 */
package app.payment.destination

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.deeplink.NavigationEntry
import app.navigation.screen.ComposeNavDestination
import app.nav.args.RouteNavigator
import app.navigation.compose.LocalViewModelFactoryProvider
import app.order.ui.OrderNavGraph
import app.order.ui.addOrderNavGraph
import app.payment.ui2.OblaVelComposables
import cz.pridador.base.lib.payment.viewmodel.oblavel.OblaVelPaymentMethodIntent
import cz.pridador.base.lib.payment.viewmodel.oblavel.OblaVelPaymentMethodViewModel
import cz.pridador.base.utils.form.model.data.Form

object SubscriptionFormDestination : ComposeNavDestination<Form>(Form.serializer()) {

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        form: Form
    ) {
        val viewModel = viewModel<OblaVelPaymentMethodViewModel>(factory = LocalViewModelFactoryProvider.current?.create(backStackEntry.arguments))
        addOrderNavGraph(viewModel, navController)
        // SideEffect fires after every successful composition, so OnViewInitialized is dispatched
        // again on each recomposition, not only on the first.
        SideEffect(remember(viewModel, form) {
            {
                viewModel.dispatch(OblaVelPaymentMethodIntent.OnViewInitialized(form))
            }
        })

        // SubscriptionContent is called with the active composer and 0 passed explicitly as its
        // extra arguments.
        OblaVelComposables.SubscriptionContent(viewModel, currentComposer, 0)
    }

    override fun contentFactory(params: Form): NavigationEntry {
        throw IllegalStateException("Nested entry, does not have a fragment as it's not part of outer navigation")
    }
}
