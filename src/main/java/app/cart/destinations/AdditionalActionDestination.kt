/*
 * Registers the additional-action screen three ways: as a fragment-backed navigation entry, as a
 * Compose render and as an activity intent, each built from the same serializable AdditionalAction
 * params. Render resolves AdditionalActionViewModel against the current store owner and hands it,
 * with the navigator, to addOrderNavGraph. After each composition it dispatches OnViewInitialized
 * with the params, and it draws nothing but a spinner.
 */
package app.cart.destinations

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.ui.compose2.ConfirmationScreens.Spinner
import cz.pridador.base.cart.content.model.data.AdditionalAction
import app.util.createAdditionalActionIntent
import cz.pridador.base.cart.content.ui.fragment.AdditionalActionFragment
import cz.pridador.base.cart.content.viewmodel.additionalaction.AdditionalActionIntent
import cz.pridador.base.cart.content.viewmodel.additionalaction.AdditionalActionViewModel
import app.deeplink.NavigationEntry
import app.navigation.screen.ComposeNavDestination
import app.nav.args.RouteNavigator
import app.order.ui.addOrderNavGraph
import app.navigation.compose.LocalViewModelFactoryProvider
import androidx.navigation.NavBackStackEntry
import androidx.lifecycle.viewmodel.compose.viewModel

object AdditionalActionDestination : ComposeNavDestination<AdditionalAction>(AdditionalAction.serializer()) {

    override fun contentFactory(
        params: AdditionalAction,
    ): NavigationEntry = AdditionalActionFragment.Factory(params)

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        params: AdditionalAction,
    ) {
        // View model of the current store owner, with parameters built from the entry's arguments
        val arguments = backStackEntry.arguments
        // Null when no factory provider is in composition, and viewModel then falls back to the
        // owner's default factory.
        val parameters = LocalViewModelFactoryProvider.current?.create(arguments)
        // Throws IllegalStateException with this message when composed outside any
        // ViewModelStoreOwner.
        val owner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // Only owners with a default factory supply creation extras; every other owner gets an
        // empty set, so a factory that reads extras finds none.
        val extras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        // A null key means the default class-based key, so the owner's store returns the same
        // instance on every recomposition and each dispatch below reaches one view model.
        val store = viewModel(AdditionalActionViewModel::class, owner, null, parameters, extras)
        addOrderNavGraph(store, navController)
        // SideEffect runs after every successful recomposition, not once, so OnViewInitialized
        // must tolerate being dispatched repeatedly with the same params.
        SideEffect {
            store.dispatch(AdditionalActionIntent.OnViewInitialized(params))
        }
        Spinner()
    }

    /**
     * Builds the launch intent from a Context and the same params that the fragment and Compose
     * paths receive.
     */
    override fun activityIntent(context: Context, params: AdditionalAction): Intent =
        createAdditionalActionIntent(context, params)
}
