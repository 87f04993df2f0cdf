/*
 * Renders the info popup as a Compose navigation destination backed by InfoPopupViewModel and also
 * supplies a fragment entry for the same params. Its flow matches the do-not-ask-again
 * destination: the view model is started once, and the checkbox flag and popup params are mapped
 * out of sharedState. PopupContent then reports link, primary, secondary and checkbox actions back
 * to the view model.
 */
package app.dialog.route

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewmodel.compose.viewModel
import app.cache.MappedFlow
import app.deeplink.NavigationEntry
import app.dialog.ui.PopupContent
import app.nav.args.RouteNavigator
import androidx.navigation.NavBackStackEntry
import app.navigation.screen.ComposeNavDestination
import app.order.ui.OrderNavGraph.addOrderNavGraph
import app.navigation.compose.LocalViewModelFactoryProvider
import cz.pridador.base.android.dialog.ui.fragment.InfoPopupFragment
import cz.pridador.base.api.dialog.api.model.InfoPopupParams
import cz.pridador.base.lib.dialog.viewmodel.popup.InfoPopupViewModel
import kotlinx.serialization.KSerializer

class InfoPopupDestination(codec: KSerializer<InfoPopupParams>) : ComposeNavDestination<InfoPopupParams>(codec) {
    @Composable
    override fun Render(navController: RouteNavigator, backStackEntry: NavBackStackEntry, params: InfoPopupParams) {
        // The factory is built from the arguments of the back stack entry
        val viewModel = viewModel<InfoPopupViewModel>(
            factory = LocalViewModelFactoryProvider.current?.create(backStackEntry.arguments),
        )
        // Both mapped flows below are derived from this one sharedState.
        val state = viewModel.sharedState
        // Called on every composition with the view model and navigator.
        addOrderNavGraph(viewModel, navController, currentComposer, 0)
        // LaunchedEffect runs once when entering composition, so onAppear is called once per view model.
        LaunchedEffect(viewModel) { viewModel.onAppear() }
        // Passed on as State, not its value, so PopupContent reads the current checkbox flag
        // itself.
        val checkedState = MappedFlow({ it.isDoNotAskAgainChecked }, state).collectAsState()
        // The shown content comes from view model state rather than the Render params argument.
        val popupParams = MappedFlow({ it.params }, state).collectAsState().value
        // The style is taken from the same params object and passed separately.
        val style = popupParams.style
        PopupContent(
            checkedState = checkedState,
            params = popupParams,
            style = style,
            onLinkClicked = { viewModel.onLinkClicked(it) },
            onPrimaryClicked = { viewModel.onPrimaryClicked() },
            onSecondaryClicked = { viewModel.onSecondaryClicked() },
            onDoNotAskAgainClicked = { viewModel.onDoNotAskAgainChanged(it) },
        )
    }

    companion object {
        @JvmField val infoPopup = app.dialog.route.InfoPopupDestination(InfoPopupParams.serializer())
    }

    /**
     * Returns the fragment-based entry for the same params, while Render is the Compose path.
     */
    override fun contentFactory(params: InfoPopupParams): NavigationEntry {
        return InfoPopupFragment.Factory(params)
    }
}
