/*
 * Registers the split-order destination, whose params are a Form decoded with its serializer. It
 * can open as a dialog fragment through contentFactory or be drawn in Compose through Render.
 * Render builds the view model from the back stack entry's arguments and hands it to
 * addOrderNavGraph. It then sends OnViewInitialized with the form. LocalRenderContentOnly picks
 * between the bare content and the full screen. In the bare content, the view model state drives
 * the progress dialog, and the button callbacks dispatch intents back to it.
 */
package cz.pridador.base.android.order.ui.destination

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.navigation.compose.LocalViewModelFactoryProvider
import app.order.ui.addOrderNavGraph
import cz.pridador.base.android.order.ui.compose.SplitOrderContent
import cz.pridador.base.android.order.ui.compose.SplitOrderScreen
import cz.pridador.base.android.order.ui.fragment.SplitOrderDialogFragment
import cz.pridador.base.lib.order.viewmodel.split.SplitOrderIntent
import cz.pridador.base.lib.order.viewmodel.split.SplitOrderViewModel
import cz.pridador.base.utils.form.model.data.Form
import app.deeplink.NavigationEntry
import locals.LocalRenderContentOnly
import app.navigation.screen.ComposeNavDestination
import app.nav.args.RouteNavigator
import stateflow.sliceAsState

object SplitOrderEntry : ComposeNavDestination<Form>(Form.serializer()) {

    /**
     * The fragment path wraps the same Form, so both ways of opening the destination dispatch the
     * same init params.
     */
    override fun contentFactory(params: Form): NavigationEntry = SplitOrderDialogFragment.Factory(params)

    @Composable
    override fun Render(navController: RouteNavigator, backStackEntry: NavBackStackEntry, params: Form) {
        val arguments = backStackEntry.arguments
        // A null factory, when no provider is present, makes viewModel() fall back to the owner's
        // default factory.
        val factory = LocalViewModelFactoryProvider.current?.create(arguments)
        val viewModel: SplitOrderViewModel = viewModel(factory = factory)
        addOrderNavGraph(viewModel, navController)

        // Keyed on the view model and params, so OnViewInitialized is sent once, not on every
        // recomposition.
        LaunchedEffect(viewModel, params) {
            viewModel.dispatch(SplitOrderIntent.OnViewInitialized(params))
        }
        // When the flag is set, only the content is rendered, fed from the view model state
        if (LocalRenderContentOnly.current) {
            // Only progressDialogVisible is taken from state, so the content shows just that
            // slice. Confirm and cancel are turned into intents rather than handled here.
            SplitOrderContent(
                progressDialogState = viewModel.state.sliceAsState { it.progressDialogVisible },
                onConfirmClicked = { viewModel.dispatch(SplitOrderIntent.OnConfirmClicked) },
                onCancelClicked = { viewModel.dispatch(SplitOrderIntent.OnCancelClicked) },
            )
        } else {
            // The full screen gets no arguments from this function, unlike the content-only
            // branch.
            SplitOrderScreen()
        }
    }
}
