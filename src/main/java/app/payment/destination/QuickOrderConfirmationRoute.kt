/*
 * Defines the Compose navigation destination for quick order confirmation, whose arguments are a
 * Form serialized with its KSerializer. Render gets a view model from the injected factory,
 * attaches the order navigation graph to it, and then sends OnViewInitialized with the args. After
 * that it draws the confirmation screen. contentFactory gives the fragment equivalent for callers
 * that open this destination outside Compose.
 */
package app.payment.destination

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import cz.pridador.base.android.payment.ui.fragment.quickorder.QuickOrderConfirmationFragment
import cz.pridador.base.lib.payment.viewmodel.quickorderconfirmation.QuickOrderConfirmationIntent
import cz.pridador.base.lib.payment.viewmodel.quickorderconfirmation.QuickOrderConfirmationViewModel
import cz.pridador.base.utils.form.model.data.Form
import app.deeplink.NavigationEntry
import kotlinx.serialization.KSerializer
import app.navigation.compose.LocalViewModelFactoryProvider
import app.order.ui.addOrderNavGraph
import app.nav.args.RouteNavigator
import app.payment.ui2.showConfirmation
import app.navigation.screen.ComposeNavDestination

class QuickOrderConfirmationRoute(codec: KSerializer<Form>) : ComposeNavDestination<Form>(codec) {
    companion object {
        /**
         * A single shared instance, built with the Form serializer that the base class uses to
         * encode and decode the route's arguments.
         */
        val Instance = QuickOrderConfirmationRoute(Form.serializer())
    }

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        args: Form,
    ) {
        // The factory is null when no provider is present in the composition; viewModel then falls
        // back to its default factory.
        val viewModelFactory = LocalViewModelFactoryProvider.current?.create(backStackEntry.arguments)
        // viewModel returns the same instance for the current ViewModelStoreOwner, so
        // recompositions reuse it and do not create a new one.
        val graphViewModel: QuickOrderConfirmationViewModel = viewModel(factory = viewModelFactory)
        // This runs on every composition, before the initialization intent is dispatched.
        graphViewModel.addOrderNavGraph(navController)
        // Keyed on the view model and args, so OnViewInitialized is sent once, not after every
        // recomposition.
        LaunchedEffect(graphViewModel, args) {
            graphViewModel.dispatch(QuickOrderConfirmationIntent.OnViewInitialized(args))
        }

        showConfirmation(
            viewModel = graphViewModel,
        )
    }

    /**
     * Wraps the same Form in a fragment factory.
     */
    override fun contentFactory(params: Form): NavigationEntry =
        QuickOrderConfirmationFragment.Factory(params)
}
