/*
 * Presents the products in QuariFenProductsParams, either through a fragment factory or in
 * Compose. The fragment path unpacks the params into products and a result receiver. Render hands
 * the whole params to the view model instead: onPageInit runs once per store and params, and
 * onContinue receives the params again when the user continues. ComponentsLocal picks the
 * renderer, and only the content variant is given a continue callback.
 */
package app.cart.destinations

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import cart.content.ui.UnavailableProductsContent
import cart.content.ui.UnavailableProductsScreen
import components.ComponentsLocal
import cz.pridador.base.api.cart.content.navigation.model.data.QuariFenProductsParams
import cz.pridador.base.cart.content.ui.fragment.QuariFenProductsFragment
import cz.pridador.base.cart.content.viewmodel.unavailablebasketproducts.QuariFenProductsViewModel
import app.deeplink.NavigationEntry
import app.navigation.screen.ComposeNavDestination
import app.nav.args.RouteNavigator
import app.order.ui.addOrderNavGraph
import app.navigation.compose.LocalViewModelFactoryProvider
import androidx.navigation.NavBackStackEntry
import androidx.lifecycle.viewmodel.compose.viewModel

object QuariFenProductsDestination :
    ComposeNavDestination<QuariFenProductsParams>(
        QuariFenProductsParams.serializer()
    ) {

    /**
     * Only these two fields reach the fragment; no other field of the params is passed.
     */
    override fun contentFactory(params: QuariFenProductsParams): NavigationEntry =
        QuariFenProductsFragment.Factory(
            params.products,
            params.resultReceiver,
        )

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        params: QuariFenProductsParams,
    ) {
        // View model of the current store owner, with parameters built from the entry's arguments
        val arguments = backStackEntry.arguments
        // Null without a provider, and the owner's default factory then creates the view model.
        val parameters = LocalViewModelFactoryProvider.current?.create(arguments)
        val owner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // Extras are empty unless the owner has a default factory.
        val extras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        // The default key gives one instance per owner across recompositions.
        val store = viewModel(QuariFenProductsViewModel::class, owner, null, parameters, extras)
        addOrderNavGraph(store, navController)
        // Keyed on the store and params, so onPageInit runs once, not after every recomposition.
        LaunchedEffect(store, params) {
            store.onPageInit(params)
        }
        if (ComponentsLocal.current) {
            val products = params.products
            // The callback passes the original params to onContinue, not the products list that is
            // shown.
            UnavailableProductsContent(products) { store.onContinue(params) }
        } else {
            // This screen gets only the products; no continue callback and no store are passed to
            // it.
            UnavailableProductsScreen(params.products)
        }
    }
}
