/*
 * Describes a destination carrying OpenAppParams. It is built on ComposeNavDestination rather than
 * ParamDestination. Render obtains an OpenStoreViewModel, attaches it with addOrderNavGraph,
 * dispatches OnViewInitialized with the args once and draws SelroZaScreen. activityIntent and
 * contentFactory build the activity and fragment forms from the same params.
 */
package app.setup.initializers

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import cz.pridador.base.android.setup.ui.activity.SelroZaActivity
import cz.pridador.base.android.setup.ui.fragment.SelroZaFragment
import cz.pridador.base.lib.setup.model.data.selroza.OpenAppParams
import cz.pridador.base.lib.setup.viewmodel.selroza.OpenStoreViewModel
import cz.pridador.base.lib.setup.viewmodel.selroza.SelroZaIntent

import app.navigation.screen.ComposeNavDestination
import kotlinx.serialization.KSerializer
import androidx.navigation.NavBackStackEntry
import app.order.ui.addOrderNavGraph
import app.navigation.compose.LocalViewModelFactoryProvider
import app.nav.args.RouteNavigator
import app.ui.compose7.SelroZaScreen
import androidx.lifecycle.viewmodel.compose.viewModel

@Suppress("UNUSED")
class SelroZaDestination(
    codec: KSerializer<OpenAppParams>
) : ComposeNavDestination<OpenAppParams>(codec) {

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        args: OpenAppParams
    ) {
        val arguments = backStackEntry.arguments

        val viewModel = viewModel<OpenStoreViewModel>(
            factory = LocalViewModelFactoryProvider.current?.create(arguments)
        )

        addOrderNavGraph(viewModel, navController)

        LaunchedEffect(Unit) {
            // Initialization goes through dispatch as an intent object rather than a direct call.
            // Keyed on Unit, it is sent once per entry into composition, carrying the args of that
            // first composition.
            viewModel.dispatch(SelroZaIntent.OnViewInitialized(args))
        }

        SelroZaScreen()
    }

    override fun activityIntent(context: Context, params: OpenAppParams) =
        SelroZaActivity.createIntent(context, params)

    override fun contentFactory(params: OpenAppParams) =
        SelroZaFragment.Factory(params)

    companion object {

        // INSTANCE pairs the destination with the serializer generated for OpenAppParams.
        val INSTANCE = SelroZaDestination(OpenAppParams.serializer())
    }
}
