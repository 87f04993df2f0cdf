/*
 * Wires the parameterless cart-content destination. contentFactory supplies a fragment-backed
 * entry. Render obtains CartContentViewModel from the current store owner, passes it with the
 * navigator to addOrderNavGraph, dispatches OnViewInitialized after composition and draws
 * CartContentScreen. Because the destination takes no params, the view model's creation parameters
 * come from the back stack entry's arguments through the optional factory provider.
 */
package app.cart.destinations

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import cz.pridador.base.cart.content.ui.compose.CartContentScreen
import cz.pridador.base.cart.content.ui.fragment.CartContentFragment
import cz.pridador.base.cart.content.viewmodel.content.CartContentIntent
import cz.pridador.base.cart.content.viewmodel.content.CartContentViewModel
import app.deeplink.NavigationEntry
import app.navigation.screen.NoParamDestination
import app.nav.args.RouteNavigator
import app.order.ui.addOrderNavGraph
import app.navigation.compose.LocalViewModelFactoryProvider
import androidx.navigation.NavBackStackEntry
import androidx.lifecycle.viewmodel.compose.viewModel

object CartContentDestination : NoParamDestination() {

    override fun contentFactory(): NavigationEntry = CartContentFragment.Factory()

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
    ) {
        // View model of the current store owner, with parameters built from the entry's arguments
        val arguments = backStackEntry.arguments
        // Stays null without a provider, which leaves creation to the owner's default factory.
        val parameters = LocalViewModelFactoryProvider.current?.create(arguments)
        val owner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // Owners without a default factory contribute empty extras.
        val extras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        // The same owner with the default key yields the same instance across recompositions.
        val store = viewModel(CartContentViewModel::class, owner, null, parameters, extras)
        addOrderNavGraph(store, navController)
        // Runs after each successful recomposition, so OnViewInitialized may be dispatched many
        // times for one entry.
        SideEffect {
            store.dispatch(CartContentIntent.OnViewInitialized)
        }
        // The screen is called without arguments and is not handed the store.
        CartContentScreen()
    }
}
