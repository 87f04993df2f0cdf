/*
 * Shows the comparison-add screen as a Compose navigation destination whose route argument is a
 * Form, encoded with Form's serializer, and gives a fragment factory for the same Form. Render
 * resolves an optional view-model factory from the back stack entry's arguments. It requires a
 * store owner, reads that owner's default creation extras and gets the ComparisonAddViewModel. It
 * wires the view model to the navigator, hands it the Form once through a keyed effect and then
 * draws the screen.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.destination

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.comparison.viewmodel.ComparisonAddScreen
import app.messaging.AnalyticsViewModelFactory
import app.nav.args.RouteNavigator
import androidx.navigation.NavBackStackEntry
import app.navigation.screen.ComposeNavDestination
import app.navigation.compose.LocalViewModelFactoryProvider
import app.order.ui.OrderNavGraph.addOrderNavGraph
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.CreationExtras
import cz.pridador.base.android.comparison.ui.fragment.ComparisonAddFragment
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.lib.comparison.viewmodel.comparisonadd.ComparisonAddViewModel

object ComparisonAddDestination : ComposeNavDestination<Form>(Form.serializer()) {
    @Composable
    override fun Render(navController: RouteNavigator, backStackEntry: NavBackStackEntry, arg: Form) {
        val args = backStackEntry.arguments
        val navHostAnalyticsViewModelFactoryProvider = LocalViewModelFactoryProvider.current
        // Null when LocalViewModelFactoryProvider holds no provider; viewModel then falls back to
        // the owner's own default factory.
        val factory: AnalyticsViewModelFactory? = navHostAnalyticsViewModelFactoryProvider?.create(args)
        val viewModelStoreOwner =
            ui.viewmodel.ViewModelStoreOwnerHelper.currentStoreOwner(currentComposer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // Owners without default creation extras get empty ones
        val defaultExtras =
            (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        // The owner's store keeps the instance, so later recompositions get the same view model
        // back instead of a new one.
        val viewModel: ComparisonAddViewModel = viewModel(
            modelClass = ComparisonAddViewModel::class,
            viewModelStoreOwner = viewModelStoreOwner,
            factory = factory,
            extras = defaultExtras,
        )
        addOrderNavGraph(viewModel, navController, currentComposer, 0)

        // Keyed on the view model and Form, so onStart gets the Form once, not again on each
        // recomposition.
        LaunchedEffect(viewModel, arg) {
            // Runs in a coroutine after composition and is cancelled and restarted if either key
            // changes.
            viewModel.onStart(arg)
        }
        ComparisonAddScreen()
    }

    override fun contentFactory(params: Form) = ComparisonAddFragment.Factory(params)
}
