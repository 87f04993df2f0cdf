/*
 * Binds the verify-customer-age route, which carries a Form parameter, to a Compose screen and to
 * a fragment entry. Render gets a VerifyCustomerAgeViewModel from the optional factory in the
 * composition and calls addOrderNavGraph with the navigator. It then dispatches OnViewInitialized
 * once per pair of view model and Form, and draws VerifyAgeContent. contentFactory wraps the same
 * Form in the fragment factory.
 */
package cart.summary.destinations

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import app.navigation.screen.ComposeNavDestination
import app.nav.args.RouteNavigator
import androidx.navigation.NavBackStackEntry
import app.navigation.compose.LocalViewModelFactoryProvider
import app.order.ui.addOrderNavGraph
import cz.pridador.base.lib.cart.summary.viewmodel.verifyage.VerifyCustomerAgeIntent
import app.deeplink.NavigationEntry
import cart.summary.ui.VerifyAgeContent
import cz.pridador.base.cart.summary.ui.fragment.VerifyCustomerAgeFragment
import cz.pridador.base.lib.cart.summary.viewmodel.verifyage.VerifyCustomerAgeViewModel
import cz.pridador.base.utils.form.model.data.Form

object VerifyCustomerAgeDestination : ComposeNavDestination<Form>(Form.serializer()) {

    @Composable
    override fun Render(navController: RouteNavigator, backStackEntry: NavBackStackEntry, params: Form) {

        val analyticsFactory = LocalViewModelFactoryProvider.current?.create(backStackEntry.arguments)

        val viewModel: VerifyCustomerAgeViewModel = viewModel(factory = analyticsFactory)

        viewModel.addOrderNavGraph(navController = navController)

        // Hand the params to the view model once per view model and params
        LaunchedEffect(viewModel, params) {
            // Not repeated after each recomposition.
            viewModel.dispatch(VerifyCustomerAgeIntent.OnViewInitialized(params))
        }

        VerifyAgeContent()
    }

    /**
     * Builds the fragment-side entry from the same Form that Render receives, so both paths start
     * from identical params.
     */
    override fun contentFactory(params: Form): NavigationEntry {
        return VerifyCustomerAgeFragment.Factory(params)
    }

}
