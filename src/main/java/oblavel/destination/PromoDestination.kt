/*
 * Wires the signed-in promo screen into navigation for a Form argument. Render looks up a
 * PromoViewModel for the back-stack entry, attaches the order nav graph, passes the Form through
 * OnViewInitialized and draws the promo screen. contentFactory hands the same Form to
 * OblaVelPromoFragment.
 */
package oblavel.destination

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.navigation.NavBackStackEntry
import app.deeplink.NavigationEntry
import app.nav.args.RouteNavigator
import app.order.ui.addOrderNavGraph
import app.navigation.compose.viewModel
import app.navigation.screen.ComposeNavDestination
import app.subscription.SubscriptionPromoViews
import androidx.compose.runtime.currentComposer
import cz.pridador.base.android.oblavel.ui.fragment.OblaVelPromoFragment
import cz.pridador.base.lib.oblavel.viewmodel.promo.OblaVelPromoIntent
import cz.pridador.base.lib.oblavel.viewmodel.promo.PromoViewModel
import cz.pridador.base.utils.form.model.data.Form
import kotlinx.serialization.KSerializer

class PromoDestination(serializer: KSerializer<Form>) :
    ComposeNavDestination<Form>(serializer) {

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        param: Form,
    ) {
        val viewModel: PromoViewModel = viewModel(backStackEntry)
        addOrderNavGraph(viewModel, navController)

        // SideEffect runs after every successful composition, so the same Form is sent again on
        // each recomposition. The view model therefore sees OnViewInitialized repeatedly, unlike
        // the keyed LaunchedEffect dispatch in the other Form destinations.
        SideEffect {
            viewModel.dispatch(request = OblaVelPromoIntent.OnViewInitialized(param))
        }

        SubscriptionPromoViews.promoScreen(currentComposer, 0)
    }

    override fun contentFactory(params: Form): NavigationEntry {
        return OblaVelPromoFragment.Factory(params)
    }

    companion object {
        @JvmField
        val instance = PromoDestination(Form.serializer())
    }
}
