/*
 * Renders the add-DalvaVio destination, which takes no route parameters, by getting a
 * B2bAddDalvaVioViewModel for the current ViewModelStoreOwner and showing either embedded or full
 * content. LocalFlag picks the branch. Embedded content gets loading and address state drawn from
 * the view model's content, while the full variant receives only the view model.
 */
package app.b2b.screens

import androidx.compose.runtime.currentComposer
import app.navigation.compose.LocalViewModelFactoryProvider
import app.order.ui.OrderNavGraph.addOrderNavGraph
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.nav.args.RouteNavigator
import app.navigation.screen.NoParamDestination
import app.ui.compose2.LocalFlag
import app.dalvavio.ui.B2bAddDalvaVioContent
import app.dalvavio.ui.B2bAddDalvaVioEmbeddedContent
import cz.pridador.base.lib.b2b.viewmodel.dalvavio.B2bAddDalvaVioViewModel
import cz.pridador.eshop.b2b.ui.fragment.B2bAddDalvaVioFragment

internal object B2bAddDalvaVioScreen : NoParamDestination() {
    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry
    ) {
        val arguments = backStackEntry.arguments
        // The factory is built from the back-stack arguments; with no provider present it is null
        // and viewModel() falls back to the owner's default factory.
        val viewModelFactory = LocalViewModelFactoryProvider.current?.create(arguments)
        // error() throws IllegalStateException when no owner is provided; otherwise the owner
        // returns the same instance across recompositions.
        val viewModel = viewModel<B2bAddDalvaVioViewModel>(
            viewModelStoreOwner = LocalViewModelStoreOwner.current
                ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"),
            factory = viewModelFactory
        )
        val state = viewModel.content
        addOrderNavGraph(viewModel, navController, currentComposer, 0)
        val isEmbedded = LocalFlag.current

        SideEffect { viewModel.dispatch(DalvaVioIntent.Init) }

        if (isEmbedded) {
            // The flow is created once under remember and collected into State, so a change in
            // isLoading recomposes this branch.
            val isLoading by remember { state.flow(DalvaVioViewState::isLoading) }
                .collectAsState()
            val currentAddress = rememberUpdatedState(state.flow(DalvaVioViewState::currentAddress))
            // When the embedded content invokes onDisposed, a Dismiss intent goes to the same view
            // model.
            B2bAddDalvaVioEmbeddedContent(
                viewModel = viewModel,
                currentAddress = currentAddress,
                isLoading = isLoading,
                onDisposed = { viewModel.dispatch(DalvaVioIntent.Dismiss) },
            )
        } else {
            B2bAddDalvaVioContent(
                viewModel,
            )
        }
    }

    override fun contentFactory() = B2bAddDalvaVioFragment.Factory()
}
