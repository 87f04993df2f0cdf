/*
 * Renders the do-not-ask-again popup as a Compose navigation destination and also supplies a
 * fragment entry for the same params. Render gets an InfoPopupViewModel and starts it once through
 * onAppear. It maps the checkbox flag and the popup params out of the view model's sharedState and
 * hands both to PopupContent, whose clicks go back into the view model. The companion holds one
 * shared instance built with the params serializer.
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
import cz.pridador.base.android.dialog.ui.fragment.DoNotAskAgainPopupFragment
import cz.pridador.base.api.dialog.api.model.data.DoNotAskAgainParams
import cz.pridador.base.lib.dialog.viewmodel.popup.InfoPopupViewModel
import kotlinx.serialization.KSerializer

/**
 * The codec given to the base class is the serializer for DoNotAskAgainParams, which the companion
 * instance passes in.
 */
class DoNotAskAgainPopupDestination(codec: KSerializer<DoNotAskAgainParams>) : ComposeNavDestination<DoNotAskAgainParams>(codec) {

    @Composable
    override fun Render(navController: RouteNavigator, backStackEntry: NavBackStackEntry, params: DoNotAskAgainParams) {
        // The factory is built from the arguments of the back stack entry
        val viewModel = viewModel<InfoPopupViewModel>(
            factory = LocalViewModelFactoryProvider.current?.create(backStackEntry.arguments),
        )
        // Both mapped flows below are derived from this one sharedState.
        val state = viewModel.sharedState
        // Called on every composition with the view model and navigator; viewModel() returns the
        // same instance each time while its owner lives.
        addOrderNavGraph(viewModel, navController, currentComposer, 0)
        // LaunchedEffect keyed on the view model runs when the popup enters the composition, so
        // onAppear is not repeated on recomposition.
        LaunchedEffect(viewModel) { viewModel.onAppear() }
        // Kept as State rather than its value, so PopupContent reads the current checkbox flag
        // itself.
        val checkedState = MappedFlow({ it.isDoNotAskAgainChecked }, state).collectAsState()
        // The popup content comes from the view model state, not from the params argument of
        // Render, so it follows later state updates.
        val popupParams = MappedFlow({ it.params }, state).collectAsState().value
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
        @JvmField
        val doNotAskAgainPopup = app.dialog.route.DoNotAskAgainPopupDestination(DoNotAskAgainParams.serializer())
    }

    /**
     * Returns the fragment-based entry for the same params, while Render is the Compose path.
     */
    override fun contentFactory(params: DoNotAskAgainParams): NavigationEntry {
        return DoNotAskAgainPopupFragment.Factory(params)
    }
}
