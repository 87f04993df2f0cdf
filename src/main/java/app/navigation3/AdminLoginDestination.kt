/*
 * Declares the parameterless admin login destination, which has two entry forms: a fragment
 * factory from contentFactory and a Compose rendering from Render. Render resolves
 * AdminLoginViewModel from the current ViewModelStoreOwner, using the back stack entry's arguments
 * and the owner's default creation extras. It then adds the order navigation graph for that view
 * model, starts the view model and draws AdminLoginScreen.
 */
package app.navigation3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.identity.AdminLoginScreen
import app.nav.args.RouteNavigator
import app.order.ui.addOrderNavGraph
import app.navigation.compose.LocalViewModelArgsFactory
import app.deeplink.NavigationEntry
import app.navigation.screen.NoParamDestination
import app.viewmodel.compose.resolveViewModel
import cz.pridador.base.android.identity.ui.fragment.AdminLoginFragment
import cz.pridador.base.lib.identity.viewmodel.admin.AdminLoginViewModel

/**
 * Admin login destination.
 */
public object AdminLoginDestination : NoParamDestination() {

    override fun contentFactory(): NavigationEntry {
        return AdminLoginFragment.Factory()
    }

    @Composable
    override fun Render(navController: RouteNavigator, backStackEntry: NavBackStackEntry) {
        // Resolve the view model with the arguments of the back stack entry
        val arguments = backStackEntry.arguments
        // viewModelArgs stays null when no LocalViewModelArgsFactory is provided in the
        // composition.
        val viewModelArgs = LocalViewModelArgsFactory.current?.create(arguments)
        // Render has to be composed under a ViewModelStoreOwner; without one this throws
        // IllegalStateException with the given message.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // Owners without a default factory fall back to empty extras rather than failing.
        val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            viewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        val viewModel: AdminLoginViewModel =
            resolveViewModel(AdminLoginViewModel::class, viewModelStoreOwner, viewModelArgs, extras)
        addOrderNavGraph(viewModel, navController)
        // SideEffect runs after every successful composition, so onStart can be called again on
        // each recomposition, not just once.
        SideEffect {
            viewModel.onStart()
        }
        AdminLoginScreen()
    }
}
