/*
 * Wires the promo screen into navigation with OblaVelPromoUnauthorizedParams as the route
 * argument. Render looks up its view model for the back-stack entry, attaches the order nav graph,
 * forwards the params through OnViewInitialized and draws the unauthorized promo screen.
 * contentFactory passes the same params to OblaVelPromoUnauthorizedFragment. The shared instance
 * uses the params' serializer, so the params type must stay serializable for the route to encode
 * and decode it.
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
import app.subscription.UnauthorizedPromoViews
import androidx.compose.runtime.currentComposer
import cz.pridador.base.android.oblavel.ui.fragment.OblaVelPromoUnauthorizedFragment
import cz.pridador.base.lib.oblavel.model.data.OblaVelPromoUnauthorizedParams
import cz.pridador.base.lib.oblavel.viewmodel.promounauthorized.OblaVelPromoUnauthorizedIntent
import cz.pridador.base.lib.oblavel.viewmodel.promounauthorized.OblaVelPromoUnauthorizedViewModel
import kotlinx.serialization.KSerializer

/**
 * Promo destination for users who are not signed in, taking
 * OblaVelPromoUnauthorizedParams in place of a Form.
 */
class PromoUnauthorizedDestination(serializer: KSerializer<OblaVelPromoUnauthorizedParams>) :
    ComposeNavDestination<OblaVelPromoUnauthorizedParams>(serializer) {

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        param: OblaVelPromoUnauthorizedParams,
    ) {
        val viewModel: OblaVelPromoUnauthorizedViewModel = viewModel(backStackEntry)
        addOrderNavGraph(viewModel, navController)

        // The params are dispatched in OnViewInitialized after each recomposition, so the view model
        // must handle the same params arriving more than once.
        SideEffect {
            viewModel.dispatch(request = OblaVelPromoUnauthorizedIntent.OnViewInitialized(param))
        }

        // Takes no params argument, so what it shows comes only from the view model after the
        // dispatch above.
        UnauthorizedPromoViews.unauthorizedPromoScreen(currentComposer, 0)
    }

    override fun contentFactory(params: OblaVelPromoUnauthorizedParams): NavigationEntry {
        // Same params object as the Compose path receives, so both entry points start the view
        // model from identical input.
        return OblaVelPromoUnauthorizedFragment.Factory(params)
    }

    companion object {
        @JvmField
        val instance = PromoUnauthorizedDestination(OblaVelPromoUnauthorizedParams.serializer())
    }
}
