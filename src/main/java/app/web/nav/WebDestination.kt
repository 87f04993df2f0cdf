/*
 * Describes the destination for the general web screen, built from web params. The screen can be
 * drawn in Compose or opened as an activity or fragment. Render gets a StateStore ViewModel the
 * same way the other web destinations do, and pushes the params to it after each composition. It
 * also builds two NavCommandCallback handlers bound to the host activity. The navigation-command
 * handler goes both to the WebView client and to WebScreen, and the side-effect handler goes to
 * WebScreen. The client's state is passed to WebScreen as its navigation state.
 */
package app.web.nav

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.deeplink.NavigationEntry
import app.nav.args.RouteNavigator
import app.navigation.compose.LocalViewModelFactoryProvider
import app.navigation.destination.NavDestination
import app.util.findActivity
import androidx.lifecycle.viewmodel.compose.viewModel
import app.web.screen.WebScreen
import app.flow12.StateStore
import app.webview.NavigationWebViewClient
import cz.pridador.base.android.web.ui.activity.WebActivity
import cz.pridador.base.android.web.ui.fragment.WebBaseFragment
import cz.pridador.base.api.web.navigation.model.WebParams
import kotlinx.serialization.KSerializer

class WebDestination(
    serializer: KSerializer<WebParams>,
) : NavDestination<WebParams>(serializer) {

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        params: WebParams,
    ) {
        val factory = LocalViewModelFactoryProvider.current?.create(backStackEntry.arguments)
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            viewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        // Same pattern as the other destinations: an optional factory, owner extras or empty
        // extras, and the default key.
        val vm = viewModel(StateStore::class, viewModelStoreOwner, null, factory, extras)
        // SideEffect runs after every successful composition, so setParams is called again each
        // time. The LaunchedEffect versions call it once per key.
        SideEffect { vm.setParams(params) }
        // When no FragmentActivity is found from the context, activity is null. Both callbacks
        // then only cast their argument and do nothing else.
        val activity = findActivity(LocalContext.current) as? FragmentActivity
        // Remembered per activity, so a new callback is made only when the activity changes. Kind
        // 0 runs NavCommandWithFinish commands.
        val onNavCommand = remember(activity) { NavCommandCallback(activity, 0) }
        // Remembered without keys, so the client and its state survive recomposition.
        val webViewClient = remember { NavigationWebViewClient(onNavCommand, false) }
        val webViewState = webViewClient.state
        // Kind 1 makes the callback run a SideEffect event against the activity.
        val onSideEffect = remember(activity) { NavCommandCallback(activity, 1) }
        WebScreen(
            vm,
            params,
            webViewClient,
            onSideEffect,
            onNavCommand,
            navigationState = webViewState,
        )
    }

    override fun activityIntent(context: Context, params: WebParams): Intent {
        return WebActivity.createIntent(context, params)
    }

    override fun contentFactory(params: WebParams): NavigationEntry {
        return WebBaseFragment.Factory(params)
    }

    companion object {
        val instance = WebDestination(WebParams.serializer())
    }
}
