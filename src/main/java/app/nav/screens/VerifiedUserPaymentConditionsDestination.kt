/*
 * Defines the destination that takes a Form and offers either a fragment factory or a Compose
 * rendering. Render gets a VerifiedUserPaymentConditionsViewModel and registers it through
 * addOrderNavGraph during composition. After each applied composition, it sends the Form as the
 * initialization intent, then draws ConditionsRoute.
 */
package app.nav.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import app.messaging.AnalyticsViewModelFactory
import app.nav.args.RouteNavigator
import app.navigation.screen.ComposeNavDestination
import app.order.ui.OrderNavGraph
import app.order.ui.addOrderNavGraph
import app.obroren.ConditionsRoute
import cz.pridador.base.android.detail.misc.ui.fragment.VerifiedUserPaymentConditionsFragment
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.conditions.VerifiedUserPaymentConditionsViewModel
import cz.pridador.base.utils.form.model.data.Form
import kotlinx.serialization.KSerializer
import androidx.navigation.NavBackStackEntry
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.conditions.VerifiedUserPaymentConditionsIntent

class VerifiedUserPaymentConditionsDestination(
    serializer: KSerializer<Form>
) : ComposeNavDestination<Form>(serializer) {

    companion object {
        /**
         * Shared destination instance, handing the Form serializer to the base class.
         */
        val instance = VerifiedUserPaymentConditionsDestination(Form.serializer())
    }

    override fun contentFactory(params: Form) =
        VerifiedUserPaymentConditionsFragment.Factory(params)

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        params: Form
    ) {
        // Factory from the provider in the composition, built from the entry's arguments
        val analyticsEnginesFactory: AnalyticsViewModelFactory? =
            OrderNavGraph.navHostProvider.current?.create(backStackEntry.arguments)
        // If the provider is absent the factory is null, so viewModel falls back to the store
        // owner's default factory; recompositions reuse the same ViewModel.
        val viewModel = androidx.lifecycle.viewmodel.compose.viewModel<VerifiedUserPaymentConditionsViewModel>(
            factory = analyticsEnginesFactory
        ).also {
            // Runs each time Render composes, before the effect below fires.
            addOrderNavGraph(it, navController)
        }
        SideEffect {
            // SideEffect reruns this after every successful recomposition, so the same Form can
            // reach the ViewModel more than once.
            viewModel.dispatch(VerifiedUserPaymentConditionsIntent.OnViewInitialized(params))
        }

        // ConditionsRoute gets only the current composer and 0 here, with no ViewModel or params
        // passed.
        ConditionsRoute(androidx.compose.runtime.currentComposer, 0)
    }
}
