/*
 * Defines a navigation destination for FastValroTecParams, decoded with that type's serializer. In
 * Compose, it gets a FastValroTecViewModel from the factory the composition provides and wires it
 * to the navigator through addOrderNavGraph. It then sends the view model one OnViewInitialized
 * intent carrying the params and shows a close button. contentFactory builds a fragment entry from
 * the same params, and activityIntent returns null.
 */
package valrotec

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.valrotec.LockerCloseButton
import app.deeplink.NavigationEntry
import app.nav.args.RouteNavigator
import app.navigation.screen.ComposeNavDestination
import app.order.ui.addOrderNavGraph
import app.navigation.compose.LocalViewModelFactoryProvider
import cz.pridador.base.android.order.checkout.locker.ui.fragment.FastValroTecFragment
import cz.pridador.base.lib.order.checkout.locker.model.data.FastValroTecParams
import cz.pridador.base.lib.order.checkout.locker.viewmodel.fastcheckoutlocker.FastValroTecIntent
import cz.pridador.base.lib.order.checkout.locker.viewmodel.fastcheckoutlocker.FastValroTecViewModel

object FastValroTecDestination :
    ComposeNavDestination<FastValroTecParams>(FastValroTecParams.serializer()) {

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        params: FastValroTecParams,
    ) {
        val arguments = backStackEntry.arguments
        // With no factory provider in composition, the factory argument is null and viewModel
        // falls back to its default factory.
        val viewModel = viewModel<FastValroTecViewModel>(
            factory = LocalViewModelFactoryProvider.current?.create(arguments),
        )
        addOrderNavGraph(viewModel, navController)
        // Keyed on Unit, so the intent goes out once each time this destination enters
        // composition; a later params change does not resend it.
        LaunchedEffect(Unit) {
            viewModel.intents.send(FastValroTecIntent.OnViewInitialized(params))
        }
        LockerCloseButton()
    }

    override fun contentFactory(params: FastValroTecParams): NavigationEntry {
        return FastValroTecFragment.Factory(params)
    }

    override fun activityIntent(context: Context, params: FastValroTecParams): Intent? = null
}
