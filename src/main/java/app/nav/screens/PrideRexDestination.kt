/*
 * Defines the destination that takes a Form directly as its argument, with a fragment factory and
 * a Compose path. Render builds a PrideRexViewModel and passes it to addOrderNavGraph. It sends
 * the Form as the initialization intent and draws renderScaffold. Unlike the SideEffect-based
 * destinations, this one sends initialization once per entry into the composition.
 */
package app.nav.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.messaging.AnalyticsViewModelFactory
import app.nav.args.RouteNavigator
import app.navigation.screen.ComposeNavDestination
import app.order.ui.OrderNavGraph
import app.order.ui.addOrderNavGraph
import app.obroren.renderScaffold
import cz.pridador.base.android.detail.misc.ui.fragment.PrideRexFragment
import cz.pridador.base.lib.detail.misc.viewmodel.priderex.PrideRexViewModel
import cz.pridador.base.utils.form.model.data.Form
import kotlinx.serialization.KSerializer
import androidx.navigation.NavBackStackEntry
import cz.pridador.base.lib.detail.misc.viewmodel.priderex.PrideRexIntent

class PrideRexDestination(
    serializer: KSerializer<Form>
) : ComposeNavDestination<Form>(serializer) {

    companion object {
        val instance = PrideRexDestination(Form.serializer())
    }

    override fun contentFactory(params: Form) =
        PrideRexFragment.Factory(params)

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        params: Form
    ) {
        // Factory from the provider in the composition, built from the entry's arguments
        val analyticsEnginesFactory: AnalyticsViewModelFactory? =
            OrderNavGraph.navHostProvider.current?.create(backStackEntry.arguments)
        val viewModel = androidx.lifecycle.viewmodel.compose.viewModel<PrideRexViewModel>(
            factory = analyticsEnginesFactory
        )
        // Called in the composable body, so it runs again on each recomposition, before the effect
        // below starts.
        addOrderNavGraph(viewModel, navController)
        // Keyed on Unit, the block starts once when Render enters the composition; a different
        // Form arriving later is not dispatched unless the composable leaves and re-enters.
        LaunchedEffect(Unit) {
            viewModel.dispatch(PrideRexIntent.OnViewInitialized(params))
        }
        renderScaffold()
    }
}
