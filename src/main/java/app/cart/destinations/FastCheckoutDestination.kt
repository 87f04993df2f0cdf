/*
 * Maps a Form onto the fast-checkout destination. contentFactory wraps the form in a
 * fragment-backed entry. Render resolves FastCheckoutViewModel, registers it with the navigator
 * through addOrderNavGraph, sends OnViewInitialized with the form and then draws
 * fastCheckoutContent from the store. The form goes both into the view model intent and into the
 * fragment factory.
 */
package app.cart.destinations

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import cart.content.ui.fastCheckoutContent
import cz.pridador.base.cart.content.ui.fragment.FastCheckoutFragment
import cz.pridador.base.cart.content.viewmodel.fastcheckout.FastCheckoutIntent
import cz.pridador.base.cart.content.viewmodel.fastcheckout.FastCheckoutViewModel
import cz.pridador.base.utils.form.model.data.Form
import app.deeplink.NavigationEntry
import app.navigation.screen.ComposeNavDestination
import app.nav.args.RouteNavigator
import app.order.ui.addOrderNavGraph
import app.navigation.compose.LocalViewModelFactoryProvider
import androidx.navigation.NavBackStackEntry
import androidx.lifecycle.viewmodel.compose.viewModel

object FastCheckoutDestination : ComposeNavDestination<Form>(Form.serializer()) {

    override fun contentFactory(params: Form): NavigationEntry =
        FastCheckoutFragment.Factory(params)

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        params: Form,
    ) {
        // View model of the current store owner, with parameters built from the entry's arguments
        val arguments = backStackEntry.arguments
        // Null when no provider is in composition, in which case the owner's default factory
        // builds the view model.
        val parameters = LocalViewModelFactoryProvider.current?.create(arguments)
        // Fails with IllegalStateException when no ViewModelStoreOwner is provided.
        val owner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        val extras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        // A null key selects the default class-based key, so repeated compositions under one owner
        // get the same view model.
        val store = viewModel(FastCheckoutViewModel::class, owner, null, parameters, extras)
        addOrderNavGraph(store, navController)
        // Keyed on the store and params, so OnViewInitialized is sent once, not after every
        // recomposition.
        LaunchedEffect(store, params) {
            // If params changes to a Form that is not equal to the previous one, the effect is
            // cancelled and relaunched, dispatching again with the new form; an equal form does
            // not relaunch it.
            store.dispatch(FastCheckoutIntent.OnViewInitialized(params))
        }
        // The content receives the store and not the params, so the form reaches it only through
        // the view model.
        fastCheckoutContent(store)
    }
}
