/*
 * Shows the comparison picker panel as a Compose navigation destination whose route argument is a
 * PickProductInGroupParams, and gives a fragment factory built from those params. Render follows
 * the same steps as the other comparison destinations. It builds an optional factory from the back
 * stack arguments and requires a store owner and its default extras. It gets a
 * ComparisonPickViewModel from that owner and wires it to the navigator, then makes a start call
 * and draws the panel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.destination

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import comparison.ComparisonPickerPanel
import app.messaging.AnalyticsViewModelFactory
import app.nav.args.RouteNavigator
import androidx.navigation.NavBackStackEntry
import app.navigation.screen.ComposeNavDestination
import app.navigation.compose.LocalViewModelFactoryProvider
import app.order.ui.OrderNavGraph.addOrderNavGraph
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.CreationExtras
import cz.pridador.base.android.comparison.ui.fragment.ComparisonPickFragment
import cz.pridador.base.lib.comparison.model.data.PickProductInGroupParams
import cz.pridador.base.lib.comparison.viewmodel.pick.ComparisonPickViewModel

object ComparisonPickDestination :
    ComposeNavDestination<PickProductInGroupParams>(PickProductInGroupParams.Companion.serializer()) {
    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        arg: PickProductInGroupParams
    ) {
        val args = backStackEntry.arguments
        val navHostAnalyticsViewModelFactoryProvider = LocalViewModelFactoryProvider.current
        // Stays null when LocalViewModelFactoryProvider has no provider, and viewModel then uses
        // the owner's default factory.
        val factory: AnalyticsViewModelFactory? = navHostAnalyticsViewModelFactoryProvider?.create(args)
        val viewModelStoreOwner =
            ui.viewmodel.ViewModelStoreOwnerHelper.currentStoreOwner(currentComposer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // Owners without default creation extras get empty ones
        val defaultExtras =
            (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        // Instances are keyed by class in the owner's store, so this returns the same
        // ComparisonPickViewModel on every recomposition while the owner lives.
        val viewModel: ComparisonPickViewModel = viewModel(
            modelClass = ComparisonPickViewModel::class,
            viewModelStoreOwner = viewModelStoreOwner,
            factory = factory,
            extras = defaultExtras,
        )
        addOrderNavGraph(viewModel, navController, currentComposer, 0)

        // The effect runs after each successful composition, so onStart is repeated on every
        // recomposition.
        SideEffect {
            viewModel.onStart()
        }
        ComparisonPickerPanel(currentComposer, 0)
    }

    override fun contentFactory(params: PickProductInGroupParams) =
        ComparisonPickFragment.Factory(params)
}
