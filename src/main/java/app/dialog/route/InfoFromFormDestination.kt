/*
 * Shows the info-from-form dialog as a Compose navigation destination and also supplies a fragment
 * entry for the same params. Render gets an InfoFromFormViewModel, pushes the route params into it
 * and reads the ui model from its sharedState. It then wires the two submit callbacks of
 * InfoFromFormContent back to the view model. The companion holds one shared instance built with
 * the params serializer.
 */
package app.dialog.route

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import app.cache.MappedFlow
import app.deeplink.NavigationEntry
import app.dialog.ui.InfoFromFormContent
import app.flow.collectAsStateWithLifecycleCompose
import app.nav.args.RouteNavigator
import androidx.navigation.NavBackStackEntry
import app.navigation.screen.ComposeNavDestination
import app.order.ui.OrderNavGraph.addOrderNavGraph
import app.navigation.compose.LocalViewModelFactoryProvider
import cz.pridador.base.android.dialog.ui.fragment.InfoFromFormDialogFragment
import cz.pridador.base.lib.dialog.model.data.InfoFromFormParams
import cz.pridador.base.lib.dialog.viewmodel.infofromform.InfoFromFormViewModel
import kotlinx.serialization.KSerializer

class InfoFromFormDestination(codec: KSerializer<InfoFromFormParams>) : ComposeNavDestination<InfoFromFormParams>(codec) {
    @Composable
    override fun Render(navController: RouteNavigator, backStackEntry: NavBackStackEntry, params: InfoFromFormParams) {
        // The factory is built from the arguments of the back stack entry
        val viewModel = viewModel<InfoFromFormViewModel>(
            factory = LocalViewModelFactoryProvider.current?.create(backStackEntry.arguments),
        )
        // Called on every composition with the view model and navigator, before the params effect
        // below runs.
        addOrderNavGraph(viewModel, navController, currentComposer, 0)

        // The route params are pushed once per view model and params, not on every recomposition.
        // The params argument itself is otherwise unused here.
        LaunchedEffect(viewModel, params) { viewModel.setParams(params) }

        val state = viewModel.sharedState
        // remember keeps one MappedFlow across recompositions, and reading .value makes this
        // composable recompose when the ui model changes.
        val uiModel = remember { MappedFlow({ it.uiModel }, state) }.collectAsStateWithLifecycleCompose().value

        // The submit result is handed through unchanged to submitPostHandle, while the no-eval
        // submit takes no argument.
        InfoFromFormContent(
            uiModel = uiModel,
            runSubmitNoEvalFormAction = { viewModel.submitNoEvalForm() },
            runSubmitPostHandleAction = { result -> viewModel.submitPostHandle(result) },
        )
    }

    companion object {
        @JvmField val infoFromForm = app.dialog.route.InfoFromFormDestination(InfoFromFormParams.serializer())
    }

    /**
     * Returns the fragment-based entry built from the same params, while Render is the Compose
     * path.
     */
    override fun contentFactory(params: InfoFromFormParams): NavigationEntry {
        return InfoFromFormDialogFragment.Factory(params)
    }
}
