/*
 * Describes the destination for the web info popup, built from WebInfoParams. Only Render and
 * contentFactory are overridden here, so the popup is drawn in Compose or shown as a fragment.
 * Render resolves a WebInfoViewModel from the current ViewModel store, with an optional factory
 * and the owner's creation extras when it has them. It passes the ViewModel and navigator to
 * addOrderNavGraph, hands the params over once, and draws WebInfoCompose.
 */
package app.web.nav

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.deeplink.NavigationEntry
import app.nav.args.RouteNavigator
import app.order.ui.addOrderNavGraph
import app.navigation.compose.LocalViewModelFactoryProvider
import app.navigation.destination.NavDestination
import androidx.lifecycle.viewmodel.compose.viewModel
import app.web.info.WebInfoCompose
import cz.pridador.base.android.web.ui.fragment.WebInfoPopupFragment
import cz.pridador.base.lib.web.model.data.WebInfoParams
import cz.pridador.base.lib.web.viewmodel.webInfo.WebInfoViewModel
import kotlinx.serialization.KSerializer

class WebInfoPopupDestination(
    serializer: KSerializer<WebInfoParams>,
) : NavDestination<WebInfoParams>(serializer) {

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        params: WebInfoParams,
    ) {
        val factory = LocalViewModelFactoryProvider.current?.create(backStackEntry.arguments)
        // Fails fast with IllegalStateException when no ViewModelStoreOwner is provided.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            viewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        // A null key gives the default key, so the same WebInfoViewModel comes back across
        // recompositions.
        val vm = viewModel(WebInfoViewModel::class, viewModelStoreOwner, null, factory, extras)
        addOrderNavGraph(vm, navController)
        // Keyed on Unit, so the effect runs once while this composable stays in composition.
        // setParams therefore receives the params from the first composition only.
        LaunchedEffect(Unit) {
            vm.setParams(params)
        }
        WebInfoCompose()
    }

    override fun contentFactory(params: WebInfoParams): NavigationEntry {
        return WebInfoPopupFragment.Factory(params)
    }

    companion object {
        /**
         * The single shared instance, built with the WebInfoParams serializer.
         */
        val instance = WebInfoPopupDestination(WebInfoParams.serializer())
    }
}
