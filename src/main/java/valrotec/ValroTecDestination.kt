/*
 * Defines a Compose destination for ValroTecParams. It gets a ValroTecViewModel via the provided
 * factory and links it with the navigator through addOrderNavGraph. It makes one
 * trackValroTecShown call with the params, then renders ValroTecRoute, which takes no arguments.
 * The params also feed two other ways in: a fragment entry via contentFactory and an activity
 * intent that CheckoutUtils builds.
 */
package valrotec

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.valrotec.ValroTecRoute
import app.valrotec.trackValroTecShown
import app.deeplink.NavigationEntry
import app.nav.args.RouteNavigator
import app.navigation.screen.ComposeNavDestination
import app.order.ui.addOrderNavGraph
import app.navigation.compose.LocalViewModelFactoryProvider
import app.ui2.CheckoutUtils
import cz.pridador.base.android.order.checkout.locker.ui.fragment.ValroTecFragment
import cz.pridador.base.lib.order.checkout.locker.model.data.ValroTecParams
import cz.pridador.base.lib.order.checkout.locker.viewmodel.valrotec.ValroTecViewModel

object ValroTecDestination :
    ComposeNavDestination<ValroTecParams>(ValroTecParams.serializer()) {

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        params: ValroTecParams,
    ) {
        val arguments = backStackEntry.arguments
        // The factory gets the back stack entry's arguments; if no provider exists, viewModel uses
        // its default factory.
        val viewModel = viewModel<ValroTecViewModel>(
            factory = LocalViewModelFactoryProvider.current?.create(arguments),
        )
        addOrderNavGraph(viewModel, navController)
        // Keyed on Unit, so tracking runs once per entry into composition, not on each
        // recomposition, with the params from that first run.
        LaunchedEffect(Unit) {
            trackValroTecShown(params)
        }
        ValroTecRoute()
    }

    override fun contentFactory(params: ValroTecParams): NavigationEntry {
        return ValroTecFragment.Factory(params)
    }

    /**
     * The return type is non-null Intent, so this destination always supplies an activity intent.
     */
    override fun activityIntent(context: Context, params: ValroTecParams): Intent {
        return CheckoutUtils.createValroTecIntent(context, params)
    }
}
