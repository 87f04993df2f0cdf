/*
 * Shows gift selection for a GiftGroupList, either as a fragment-backed entry or rendered in
 * Compose. Render resolves GiftsViewModel, registers it with addOrderNavGraph and calls onPageInit
 * with the list once per store and params. It then branches on ComponentsLocal. When that is true,
 * it maps the view model's giftsFlow into two observed values and draws GiftSelectionDialog, with
 * the dialog's callbacks wired back to the view model. Otherwise it falls back to
 * CartViewModelScreen. The dialog takes its initialized flag and selectable gifts from giftsFlow,
 * not from params.
 */
package app.cart.destinations

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import cartscreens.CartViewModelScreen
import cartscreens.GiftSelectionDialog
import components.ComponentsLocal
import cz.pridador.base.cart.content.model.data.GiftGroupList
import cz.pridador.base.cart.content.ui.fragment.GiftsFragment
import app.deeplink.NavigationEntry
import flows.collectFlowAsState
import app.gifts.GiftsViewModel
import app.cache.MappedFlow
import app.navigation.screen.ComposeNavDestination
import app.nav.args.RouteNavigator
import app.order.ui.addOrderNavGraph
import app.navigation.compose.LocalViewModelFactoryProvider
import androidx.navigation.NavBackStackEntry
import androidx.lifecycle.viewmodel.compose.viewModel

object GiftsDestination : ComposeNavDestination<GiftGroupList>(GiftGroupList.serializer()) {

    override fun contentFactory(params: GiftGroupList): NavigationEntry =
        GiftsFragment.Factory(params)

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        params: GiftGroupList,
    ) {
        // View model of the current store owner, with parameters built from the entry's arguments
        val arguments = backStackEntry.arguments
        // Null when no provider exists, and the owner's default factory is then used.
        val parameters = LocalViewModelFactoryProvider.current?.create(arguments)
        val owner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // Owners without a default factory contribute empty creation extras.
        val extras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        val store = viewModel(GiftsViewModel::class, owner, null, parameters, extras)
        // Read before the branch, but only the ComponentsLocal branch observes it.
        val giftsFlow = store.giftsFlow
        addOrderNavGraph(store, navController)
        // Keyed on the store and params, so onPageInit runs once, not after each recomposition.
        LaunchedEffect(store, params) {
            store.onPageInit(params)
        }

        // When this is false, neither mapped flow is created or collected.
        if (ComponentsLocal.current) {
            // remember without keys keeps one MappedFlow for as long as this call stays in
            // composition, so recomposition neither rebuilds the mapping nor restarts collection.
            val isInitialized = remember { MappedFlow({ state -> state.isInitialized }, giftsFlow) }
                .collectFlowAsState()
            val selectableGifts = remember { MappedFlow({ state -> state.selectableGifts }, giftsFlow) }
                .collectFlowAsState()
            // The arguments are positional: the checked gift with its group, then cancel, then
            // finish, and each is forwarded unchanged to the store.
            GiftSelectionDialog(
                isInitialized.value,
                selectableGifts.value,
                { group, gift -> store.onGiftChecked(group, gift) },
                { store.onDialogCancelled() },
                { store.onDialogFinished() },
            )
        } else {
            // This branch observes no state and is passed nothing from the store.
            CartViewModelScreen()
        }
    }
}
