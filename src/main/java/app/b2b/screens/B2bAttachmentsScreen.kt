/*
 * Renders the attachments destination, which takes no route parameters. It obtains a
 * B2bAttachmentsViewModel from the current store owner, using a factory built from the back-stack
 * arguments, then calls addOrderNavGraph, dispatches the initialization intent and hands the view
 * model to AttachmentsScreen. contentFactory supplies a B2bAttachmentsFragment.Factory for the
 * same destination.
 */
package app.b2b.screens

import androidx.compose.runtime.currentComposer
import app.navigation.compose.LocalViewModelFactoryProvider
import app.order.ui.OrderNavGraph.addOrderNavGraph
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.b2b.attachments3.AttachmentsScreen
import app.nav.args.RouteNavigator
import app.navigation.screen.NoParamDestination
import cz.pridador.base.lib.b2b.viewmodel.attachments.B2bAttachmentsViewModel
import cz.pridador.base.lib.b2b.viewmodel.attachments.B2bAttachmentsIntent
import cz.pridador.eshop.b2b.ui.fragment.B2bAttachmentsFragment

internal object B2bAttachmentsScreen : NoParamDestination() {
    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry
    ) {
        val arguments = backStackEntry.arguments
        val viewModelFactory = LocalViewModelFactoryProvider.current?.create(arguments)
        // A missing owner raises IllegalStateException through error(); a null factory lets
        // viewModel() use the owner's default.
        val viewModel = viewModel<B2bAttachmentsViewModel>(
            viewModelStoreOwner = LocalViewModelStoreOwner.current
                ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"),
            factory = viewModelFactory
        )
        addOrderNavGraph(viewModel, navController, currentComposer, 0)

        // Keyed on the view model, so Init is sent once, not after every recomposition.
        LaunchedEffect(viewModel) { viewModel.dispatch(B2bAttachmentsIntent.OnViewInitialized) }

        // LaunchedEffect starts only after composition, so this first frame is drawn before
        // OnViewInitialized reaches the view model.
        AttachmentsScreen(viewModel, currentComposer, 0)
    }

    override fun contentFactory(): B2bAttachmentsFragment.Factory {
        return B2bAttachmentsFragment.Factory()
    }
}
