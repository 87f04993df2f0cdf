/*
 * Defines the destination whose argument is a bare Form, with a fragment factory and a Compose
 * rendering. Render gets a VerifiedUserAuthenticationSelectViewModel and passes it with the
 * navigator to addOrderNavGraph while composing. After composition is applied, it dispatches the
 * Form as the initialization intent, and it draws verifiedUserAuthenticationSelectScreen.
 */
package app.nav.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import app.messaging.AnalyticsViewModelFactory
import app.nav.args.RouteNavigator
import app.navigation.screen.ComposeNavDestination
import app.order.ui.OrderNavGraph
import app.order.ui.addOrderNavGraph
import app.obroren.verifiedUserAuthenticationSelectScreen
import cz.pridador.base.android.detail.misc.ui.fragment.VerifiedUserAuthenticationSelectFragment
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.select.VerifiedUserAuthenticationSelectViewModel
import cz.pridador.base.utils.form.model.data.Form
import kotlinx.serialization.KSerializer
import androidx.navigation.NavBackStackEntry
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.select.VerifiedUserAuthenticationSelectIntent

class VerifiedUserAuthenticationSelectDestination(
    serializer: KSerializer<Form>
) : ComposeNavDestination<Form>(serializer) {

    companion object {
        /**
         * Single shared destination using the Form serializer, the same argument type other
         * destinations here use.
         */
        val instance = VerifiedUserAuthenticationSelectDestination(Form.serializer())
    }

    override fun contentFactory(params: Form) =
        VerifiedUserAuthenticationSelectFragment.Factory(params)

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        params: Form
    ) {
        // Factory from the provider in the composition, built from the entry's arguments
        val analyticsEnginesFactory: AnalyticsViewModelFactory? =
            OrderNavGraph.navHostProvider.current?.create(backStackEntry.arguments)
        // With no provider in the composition the factory is null, and viewModel uses the store
        // owner's default factory; recompositions return the same instance.
        val viewModel = androidx.lifecycle.viewmodel.compose.viewModel<VerifiedUserAuthenticationSelectViewModel>(
            factory = analyticsEnginesFactory
        ).also {
            // Repeats on every composition, and each time it runs before the SideEffect dispatch.
            addOrderNavGraph(it, navController)
        }
        // OnViewInitialized carries the Form after every successful recomposition, not only on
        // first entry.
        SideEffect {
            viewModel.dispatch(VerifiedUserAuthenticationSelectIntent.OnViewInitialized(params))
        }

        // The screen is called with the current composer and 0 passed explicitly, and it receives
        // neither the ViewModel nor the Form here.
        verifiedUserAuthenticationSelectScreen(androidx.compose.runtime.currentComposer, 0)
    }
}
