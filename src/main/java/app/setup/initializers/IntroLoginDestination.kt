/*
 * Describes the intro-login destination with IntroLoginParams. Render creates an
 * IntroLoginViewModel from a factory given the back-stack arguments, attaches it to navigation and
 * draws IntroLoginScreen. Unlike the other destinations here, it starts no LaunchedEffect, and
 * args are not passed to the view model.
 */
package app.setup.initializers

import android.content.Context

import androidx.compose.runtime.Composable

import cz.pridador.base.android.setup.ui.activity.IntroLoginActivity
import cz.pridador.base.android.setup.ui.fragment.IntroLoginFragment
import cz.pridador.base.lib.setup.viewmodel.login.IntroLoginViewModel

import destination.ParamDestination
import kotlinx.serialization.KSerializer
import androidx.navigation.NavBackStackEntry
import app.order.ui.addOrderNavGraph
import app.navigation.compose.LocalViewModelFactoryProvider
import app.nav.args.RouteNavigator
import params.IntroLoginParams
import screens.IntroLoginScreen
import viewmodel.viewModel

@Suppress("UNUSED")
class IntroLoginDestination(
    codec: KSerializer<IntroLoginParams>
) : ParamDestination<IntroLoginParams>(codec) {

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        args: IntroLoginParams
    ) {
        val arguments = backStackEntry.arguments

        // The factory is null when no provider is present in composition, because create is then
        // never called.
        val viewModel = viewModel<IntroLoginViewModel>(
            factory = LocalViewModelFactoryProvider.current?.create(arguments)
        )

        addOrderNavGraph(viewModel, navController)

        IntroLoginScreen()
    }

    /**
     * Both the activity and the fragment forms receive the full params object unchanged.
     */
    override fun activityIntent(context: Context, params: IntroLoginParams) =
        IntroLoginActivity.createIntent(context, params)

    override fun contentFactory(params: IntroLoginParams) =
        IntroLoginFragment.Factory(params)

    companion object {

        val INSTANCE = IntroLoginDestination(IntroLoginParams.serializer())
    }
}
