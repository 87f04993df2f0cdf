/*
 * Wires the Manuals composable in as a navigation destination that takes a Form. Render gets a
 * ManualsViewModel and hands it to addOrderNavGraph together with the navigator. It then sends the
 * view model OnViewInitialized with the params before drawing Manuals. contentFactory builds
 * OrderProductManualsFragment.Factory from the same Form.
 */
package cz.pridador.base.android.order.ui.destination

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.navigation.screen.ComposeNavDestination
import cz.pridador.base.android.order.ui.compose.Manuals
import cz.pridador.base.android.order.ui.fragment.OrderProductManualsFragment
import cz.pridador.base.lib.order.viewmodel.purchasedgoods.manuals.ManualsIntent
import cz.pridador.base.lib.order.viewmodel.purchasedgoods.manuals.ManualsViewModel
import cz.pridador.base.utils.form.model.data.Form
import app.deeplink.NavigationEntry
import app.nav.args.RouteNavigator
import app.navigation.compose.LocalViewModelFactoryProvider
import app.order.ui.addOrderNavGraph

object OrderProductManualsEntry : ComposeNavDestination<Form>(Form.serializer()) {

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        params: Form,
    ) {
        val arguments = backStackEntry.arguments
        // Factory built from the destination arguments, if a provider is installed
        val factory = LocalViewModelFactoryProvider.current?.create(arguments)
        // Resolved in the current ViewModelStoreOwner, so recompositions reuse one
        // ManualsViewModel. If no factory provider is installed, the owner's default factory is
        // used.
        val viewModel: ManualsViewModel = viewModel(factory = factory)
        // Runs during composition, so it happens before the LaunchedEffect below can dispatch, and
        // it repeats whenever Render recomposes.
        addOrderNavGraph(viewModel, navController)

        // Keyed on the view model and params, so OnViewInitialized reaches the view model once, not
        // after every recomposition.
        LaunchedEffect(viewModel, params) {
            viewModel.dispatch(ManualsIntent.OnViewInitialized(params))
        }

        Manuals()
    }

    /**
     * Gives callers a NavigationEntry built from the fragment factory with the same params that
     * Render receives.
     */
    override fun contentFactory(params: Form): NavigationEntry = OrderProductManualsFragment.Factory(params)
}
