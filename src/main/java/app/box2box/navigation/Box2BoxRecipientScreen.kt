/*
 * Compose navigation destination for the recipient step, keyed by a Form. Render gets a
 * RecipientViewModel from the composition-local factory, attaches the order nav graph and sends an
 * OnViewInitialized intent with the Form. It then draws the recipient guide step for the Form,
 * wrapped as a Recipient guide step, together with the injected device info.
 */
package app.box2box.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry

import app.box2box.ui.Box2BoxRecipientComposables
import androidx.compose.runtime.currentComposer

import app.deeplink.NavigationEntry
import app.navigation.screen.ComposeNavDestination
import app.nav.args.RouteNavigator

import cz.pridador.base.android.box2box.ui.fragment.Box2BoxRecipientFragment
import cz.pridador.base.lib.box2box.model.guide.data.Box2BoxGuideStep
import cz.pridador.base.lib.box2box.viewmodel.recipient.Box2BoxRecipientIntent
import cz.pridador.base.lib.box2box.viewmodel.recipient.RecipientViewModel
import cz.pridador.base.utils.form.model.data.Form

import app.device.DeviceInfoProvider

import app.navigation.compose.LocalViewModelFactoryProvider
import app.order.ui.addOrderNavGraph

/**
 * The codec is fixed to the Form serializer, so only the device info provider is injected. With no
 * shared DEFAULT instance, each user constructs the destination with a DeviceInfoProvider.
 */
class Box2BoxRecipientScreen(
    private val deviceProvider: DeviceInfoProvider,
) : ComposeNavDestination<Form>(
    Form.serializer()
) {

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        params: Form,
    ) {
        val arguments = backStackEntry.arguments
        val factory = LocalViewModelFactoryProvider.current
        val viewModel: RecipientViewModel =
            viewModel(
                factory = factory?.create(arguments)
            )
        // This is outside any effect, so it repeats on every recomposition.
        viewModel.addOrderNavGraph(navController)
        // Runs once when the destination enters the composition
        LaunchedEffect(Unit) { viewModel.dispatch(Box2BoxRecipientIntent.OnViewInitialized(params)) }
        Box2BoxRecipientComposables.RecipientGuideStep(
            Box2BoxGuideStep.Recipient(params),
            deviceProvider,
            currentComposer,
            0,
        )
    }

    /**
     * Fragment-based entry for the same Form; the device info provider is not passed to it.
     */
    override fun contentFactory(params: Form): NavigationEntry {
        return Box2BoxRecipientFragment.Factory(params)
    }
}
