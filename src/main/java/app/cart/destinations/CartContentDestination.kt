package app.cart.destinations

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import cartscreens.CartContentLayout
import cz.pridador.base.cart.content.ui.fragment.CartContentFragment
import cz.pridador.base.cart.content.viewmodel.content.CartContentViewModel
import app.deeplink.NavigationEntry
import app.navigation.screen.NoParamDestination
import app.nav.args.RouteNavigator
import routing.AddCartNavigation
import routing.LocalViewModelParametersFactory
import androidx.navigation.NavBackStackEntry as i_2
import viewmodels.resolveViewModel

object CartContentDestination : NoParamDestination() {

    override fun contentFactory(): NavigationEntry = CartContentFragment.Factory()

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: i_2,
    ) {
        // View model of the current store owner, with parameters built from the entry's arguments
        val arguments = backStackEntry.a()
        // A missing parameters factory yields null parameters rather than failing.
        val parameters = LocalViewModelParametersFactory.current?.create(arguments)
        // Throws when no ViewModelStoreOwner is in scope, since the view model has nothing to be
        // stored in.
        val owner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // Owners lacking a default factory supply empty extras instead.
        val extras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        val store = resolveViewModel(CartContentViewModel::class, owner, parameters, extras)
        AddCartNavigation(store, navController)
        // Runs after each successful recomposition, so onPageInit may be invoked many times for
        // one entry.
        SideEffect {
            store.onPageInit()
        }
        // The layout takes no store argument here and gets its state by its own means.
        CartContentLayout()
    }
}
