/*
 * Shows the comparison screen as a navigation destination whose route argument is a Form, and
 * gives a fragment factory for the same Form. Here the composable entry point is renderContent of
 * SerializedNavDestination. The view model comes from the current store owner, with an optional
 * factory built from the back stack arguments, and is started without arguments. The Form goes
 * straight to ComparisonScreen rather than through the view model.
 */
package app.destination

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.comparison.ComparisonScreen
import app.messaging.AnalyticsViewModelFactory
import app.nav.args.RouteNavigator
import androidx.navigation.NavBackStackEntry
import app.navigation.screen.SerializedNavDestination
import app.navigation.compose.LocalViewModelFactoryProvider
import app.order.ui.OrderNavGraph.addOrderNavGraph
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.CreationExtras
import cz.pridador.base.android.comparison.ui.fragment.ComparisonFragment
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.lib.comparison.viewmodel.comparison.ComparisonViewModel

object ComparisonDestination : SerializedNavDestination<Form>(Form.Companion.serializer()) {
    @Composable
    override fun renderContent(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        arg: Form
    ) {
        val args = backStackEntry.arguments
        val navHostAnalyticsViewModelFactoryProvider = LocalViewModelFactoryProvider.current
        val factory: AnalyticsViewModelFactory? = navHostAnalyticsViewModelFactoryProvider?.create(args)
        // Throws when the composition provides no store owner, so this destination can only render
        // inside one.
        val viewModelStoreOwner =
            ui.viewmodel.ViewModelStoreOwnerHelper.currentStoreOwner(currentComposer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // Owners without default creation extras get empty ones
        val defaultExtras =
            (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        val viewModel: ComparisonViewModel = viewModel(
            modelClass = ComparisonViewModel::class,
            viewModelStoreOwner = viewModelStoreOwner,
            factory = factory,
            extras = defaultExtras,
        )
        addOrderNavGraph(viewModel, navController, currentComposer, 0)

        // Runs after every successful composition, so onStart is called again on each
        // recomposition.
        SideEffect {
            viewModel.onStart()
        }
        ComparisonScreen(arg)
    }

    /**
     * Builds the fragment counterpart from the same Form that renderContent receives.
     */
    override fun contentFactory(arg: Form) = ComparisonFragment.Factory(arg)
}
