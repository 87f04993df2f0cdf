/*
 * Declares the logout destination, whose typed LogoutDestinationParams are serialized with their
 * generated serializer. It is meant to run as LogoutActivity: activityIntent builds that intent,
 * and contentFactory refuses to create embedded content. Render resolves LogoutViewModel the same
 * way the other destinations do, from the current ViewModelStoreOwner with the back stack
 * arguments and default extras. It adds the order graph, passes the params to onStart and shows
 * LogoutScreen.
 */
package app.navigation3

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.nav.args.RouteNavigator
import app.order.ui.addOrderNavGraph
import app.navigation.compose.LocalViewModelArgsFactory
import app.deeplink.NavigationEntry
import app.navigation.screen.ComposeNavDestination
import app.ui.compose2.LogoutScreen
import app.viewmodel.compose.resolveViewModel
import cz.pridador.base.android.identity.ui.activity.LogoutActivity
import cz.pridador.base.lib.identity.model.logout.LogoutDestinationParams
import cz.pridador.base.lib.identity.viewmodel.logout.LogoutViewModel

/**
 * Logout destination using typed params.
 * All logout params are bundled in [LogoutDestinationParams].
 */
public object LogoutDestination : ComposeNavDestination<LogoutDestinationParams>(LogoutDestinationParams.serializer()) {

    /**
     * Hands the params straight to LogoutActivity.createIntent, so the activity receives the same
     * values Render would get.
     */
    override fun activityIntent(context: Context, params: LogoutDestinationParams): Intent? {
        return LogoutActivity.createIntent(context, params)
    }

    /**
     * Calling this always throws IllegalStateException, so callers must go through activityIntent
     * instead.
     */
    override fun contentFactory(params: LogoutDestinationParams): NavigationEntry? {
        error("Launch in Activity instead to handle result intent")
    }

    @Composable
    override fun Render(navController: RouteNavigator, backStackEntry: NavBackStackEntry, params: LogoutDestinationParams) {
        // Resolve the view model with the arguments of the back stack entry
        val arguments = backStackEntry.arguments
        val viewModelArgs = LocalViewModelArgsFactory.current?.create(arguments)
        // Composition fails with IllegalStateException here when no ViewModelStoreOwner is
        // provided.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            viewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        val viewModel: LogoutViewModel =
            resolveViewModel(LogoutViewModel::class, viewModelStoreOwner, viewModelArgs, extras)
        addOrderNavGraph(viewModel, navController)
        // onStart receives the typed params after every successful composition, not just the
        // first.
        SideEffect {
            viewModel.onStart(params)
        }
        LogoutScreen()
    }
}
