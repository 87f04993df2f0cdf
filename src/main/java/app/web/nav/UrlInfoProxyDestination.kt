/*
 * Describes the navigation destination for the URL-info proxy screen, built from web params. The
 * screen can be drawn in Compose, opened as an activity, or shown as a fragment. Render gets a
 * UrlInfoViewModel from the current ViewModel store and passes it to addOrderNavGraph with the
 * navigator. It then hands the params over in an effect and draws the proxy UI. activityIntent and
 * contentFactory pass the same params to the activity and fragment forms. One shared instance is
 * built with the params serializer.
 */
package app.web.nav

import android.content.Context
import android.content.Intent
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
import app.ui.common.UrlInfoProxyCompose
import androidx.lifecycle.viewmodel.compose.viewModel
import cz.pridador.base.android.web.ui.activity.UrlInfoProxyActivity
import cz.pridador.base.android.web.ui.fragment.UrlInfoProxyFragment
import cz.pridador.base.api.web.navigation.model.WebParams
import cz.pridador.base.lib.web.viewmodel.urlinfo.UrlInfoViewModel
import kotlinx.serialization.KSerializer

class UrlInfoProxyDestination(
    serializer: KSerializer<WebParams>,
) : NavDestination<WebParams>(serializer) {

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        params: WebParams,
    ) {
        // The factory provider is optional; when no provider is set, factory stays null and
        // viewModel gets no custom factory.
        val factory = LocalViewModelFactoryProvider.current?.create(backStackEntry.arguments)
        // Rendering without a ViewModelStoreOwner fails here with IllegalStateException, before
        // viewModel is reached.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // Owners that expose default creation extras pass them through to the factory. Any other
        // owner gives empty extras.
        val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            viewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        // A null key means the default key for the class is used, so one owner returns the same
        // UrlInfoViewModel on every recomposition.
        val vm = viewModel(UrlInfoViewModel::class, viewModelStoreOwner, null, factory, extras)
        // Not remembered or wrapped in an effect, so this runs again on each recomposition of
        // Render.
        addOrderNavGraph(vm, navController)
        // Keyed on the ViewModel and params, so they are handed over once, not after every
        // recomposition.
        LaunchedEffect(vm, params) { vm.setParams(params) }
        UrlInfoProxyCompose()
    }

    override fun activityIntent(context: Context, params: WebParams): Intent {
        return UrlInfoProxyActivity.createIntent(context, params)
    }

    override fun contentFactory(params: WebParams): NavigationEntry {
        return UrlInfoProxyFragment.Factory(params)
    }

    companion object {
        val instance = UrlInfoProxyDestination(WebParams.serializer())
    }
}
