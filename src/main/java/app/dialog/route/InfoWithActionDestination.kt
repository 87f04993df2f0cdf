/*
 * Shows a dialog with an action as a Compose navigation destination backed by
 * InfoWithActionViewModel and also supplies a fragment entry for the same params. Render starts
 * the view model once through onAppear and maps its sharedState to the dialog params. It passes
 * them to InfoWithActionDialogContent, whose primary and close clicks go back to the view model.
 */
package app.dialog.route

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewmodel.compose.viewModel
import app.cache.MappedFlow
import app.deeplink.NavigationEntry
import app.dialog.ui.InfoWithActionDialogContent
import app.nav.args.RouteNavigator
import androidx.navigation.NavBackStackEntry
import app.navigation.screen.ComposeNavDestination
import app.order.ui.OrderNavGraph.addOrderNavGraph
import app.navigation.compose.LocalViewModelFactoryProvider
import cz.pridador.base.android.dialog.ui.fragment.InfoWithActionPopupFragment
import cz.pridador.base.lib.dialog.model.data.InfoWithActionDialogParams
import cz.pridador.base.lib.dialog.viewmodel.infoWithAction.InfoWithActionViewModel
import kotlinx.serialization.KSerializer

class InfoWithActionDestination(codec: KSerializer<InfoWithActionDialogParams>) : ComposeNavDestination<InfoWithActionDialogParams>(codec) {
    @Composable
    override fun Render(navController: RouteNavigator, backStackEntry: NavBackStackEntry, params: InfoWithActionDialogParams) {
        // The factory is built from the arguments of the back stack entry
        val viewModel = viewModel<InfoWithActionViewModel>(
            factory = LocalViewModelFactoryProvider.current?.create(backStackEntry.arguments),
        )
        // Called on every composition with the view model and navigator.
        addOrderNavGraph(viewModel, navController, currentComposer, 0)
        // Runs once when the dialog enters the composition, not on each recomposition.
        LaunchedEffect(viewModel) { viewModel.onAppear() }
        val state = viewModel.sharedState
        // The dialog params come from view model state, not from the Render params argument, and
        // reading .value recomposes on change.
        val dialogParams = MappedFlow({ it.params }, state).collectAsState().value
        // Only the primary and close actions are wired, and each forwards to the view model with
        // no arguments.
        InfoWithActionDialogContent(
            params = dialogParams,
            onPrimaryClicked = { viewModel.onPrimaryClicked() },
            onCloseClicked = { viewModel.onCloseClicked() }
        )
    }

    companion object {
        @JvmField val infoWithAction = app.dialog.route.InfoWithActionDestination(InfoWithActionDialogParams.serializer())
    }

    /**
     * Returns the fragment-based entry for the same params, while Render is the Compose path.
     */
    override fun contentFactory(params: InfoWithActionDialogParams): NavigationEntry {
        return InfoWithActionPopupFragment.Factory(params)
    }
}
