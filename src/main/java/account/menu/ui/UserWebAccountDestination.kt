/*
 * Renders the full-screen form of the user web account screen through the same steps as the
 * bottom-sheet destination. It obtains an account-menu view model from the current store owner,
 * registers the order navigation graph and notifies the model once on show. It then maps the
 * model's state into header, footer and loading values for the shared screen. It differs only in
 * building its entry factory without arguments.
 */
package account.menu.ui

import account.AccountMenuViewModel
import accountscreen.UserWebAccountScreen
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import cz.pridador.base.android.account.menu.ui.activity.UserWebAccountActivity
import cz.pridador.base.android.account.menu.ui.fragment.UserWebAccountFragment
import app.navigation.screen.NoParamDestination
import app.deeplink.NavigationEntry
import app.nav.args.RouteNavigator
import app.order.ui.addOrderNavGraph
import app.navigation.compose.LocalViewModelFactoryProvider
import app.cache.MappedFlow
import androidx.lifecycle.viewmodel.compose.viewModel as lifecycleViewModel

object UserWebAccountDestination : NoParamDestination() {

    @Composable
    override fun Render(navController: RouteNavigator, backStackEntry: NavBackStackEntry) {
        val arguments = backStackEntry.arguments
        // Null when no factory provider is in the composition; the view model lookup then receives
        // null parameters.
        val parameters = LocalViewModelFactoryProvider.current?.create(arguments)
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // Owners without a default factory contribute no creation extras, so an empty set is
        // passed instead.
        val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory)
            viewModelStoreOwner.defaultViewModelCreationExtras
        else
            CreationExtras.Empty
        // Repeated lookups with the same owner and a null key yield one instance, so
        // recompositions share its state.
        val viewModel: AccountMenuViewModel =
            lifecycleViewModel(AccountMenuViewModel::class, viewModelStoreOwner, null, parameters, extras)
        addOrderNavGraph(viewModel, navController)
        // Runs once per entry into composition, not on every recomposition.
        LaunchedEffect(Unit) { viewModel.onScreenShown() }
        val state = viewModel.state
        // Remembering each mapped flow keeps a single subscription across recompositions instead
        // of restarting it every frame.
        val header = remember { MappedFlow({ it.header }, state) }.collectAsState().value
        val footer = remember { MappedFlow({ it.footer }, state) }.collectAsState().value
        UserWebAccountScreen(
            viewModel,
            remember { MappedFlow({ it.isLoading }, state) }.collectAsState().value,
            { UserWebAccountHeader(header, viewModel) },
            { UserWebAccountFooter(footer) }
        )
    }

    override val entryFactory: NavigationEntry
        get() = UserWebAccountFragment.Factory()

    /**
     * Builds a fresh factory here instead of reading entryFactory; both produce the same factory
     * type.
     */
    override fun getActivityIntent(context: Context): Intent =
        Intent(context, UserWebAccountActivity::class.java)
            .putExtra("Entry", UserWebAccountFragment.Factory())
            .addFlags(65536)
}
