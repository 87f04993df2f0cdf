/*
 * Describes the app-update destination, whose AppUpdateParams are decoded by the given serializer.
 * In the Compose form, an AppUpdateViewModel is built, wired to navigation and handed the args
 * once. The activity form passes only isForced and message into the intent, while the fragment
 * factory gets the whole params object. The file-level suppressions let the code reach types and
 * members that would otherwise be out of visibility.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.setup.initializers

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import cz.pridador.base.android.setup.ui.activity.AppUpdateActivity
import cz.pridador.base.android.setup.ui.fragment.AppUpdateFragment
import cz.pridador.base.lib.setup.viewmodel.appupdate.AppUpdateViewModel

import destination.ParamDestination
import kotlinx.serialization.KSerializer
import androidx.navigation.NavBackStackEntry
import app.order.ui.addOrderNavGraph
import app.navigation.compose.LocalViewModelFactoryProvider
import app.nav.args.RouteNavigator
import params.AppUpdateParams
import screens.AppUpdateScreen
import viewmodel.viewModel

@Suppress("UNUSED")
class AppUpdateDestination(
    codec: KSerializer<AppUpdateParams>
) : ParamDestination<AppUpdateParams>(
    codec = codec
) {

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        args: AppUpdateParams
    ) {
        val arguments = backStackEntry.arguments

        val viewModel = viewModel<AppUpdateViewModel>(
            factory = LocalViewModelFactoryProvider.current?.create(arguments)
        )

        addOrderNavGraph(viewModel, navController)

        LaunchedEffect(Unit) {
            // With Unit as the key, the args of the first composition are the ones passed.
            // Different args in a later recomposition do not rerun it.
            viewModel.onScreenStarted(args)
        }

        AppUpdateScreen()
    }

    override fun activityIntent(context: Context, params: AppUpdateParams) =
        AppUpdateActivity.createIntent(context, params.isForced, params.message)

    override fun contentFactory(params: AppUpdateParams) =
        AppUpdateFragment.Factory(params)

    companion object {

        val INSTANCE = AppUpdateDestination(AppUpdateParams.serializer())
    }
}
