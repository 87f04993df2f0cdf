/*
 * Defines the shopping list picker as a navigation destination whose PickerArgs are encoded with
 * the given serializer. It offers both a Compose path and a fragment path. On the Compose path,
 * Render hands off to PickerScreen, which resolves the picker view model from the current
 * ViewModelStoreOwner and attaches the order nav graph. It then sends the initial intent with the
 * args and draws the screen.
 */
package app.shoppinglist3

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.nav.args.RouteNavigator
import app.navigation.screen.ComposeNavDestination
import app.navigation.compose.LocalViewModelFactoryProvider
import app.order.ui.OrderNavGraph
import androidx.lifecycle.viewmodel.compose.viewModel
import app.deeplink.NavigationEntry
import cz.pridador.base.android.shoppinglist.ui.fragment.ShoppingListsPickerFragment
import cz.pridador.base.shoppinglist.model.data.PickerArgs
import cz.pridador.base.shoppinglist.viewmodel.picker.ShoppingListPickerIntent
import cz.pridador.base.shoppinglist.viewmodel.picker.ShoppingListPickerViewModel
import kotlinx.serialization.KSerializer

class ShoppingListPickerDestination(
    serialCodec: KSerializer<PickerArgs>,
) : ComposeNavDestination<PickerArgs>(serialCodec) {

    companion object {
        /**
         * A shared instance, built with the serializer generated for PickerArgs.
         */
        val instance = ShoppingListPickerDestination(PickerArgs.serializer())
    }

    @Composable
    override fun Render(navController: RouteNavigator, backStackEntry: NavBackStackEntry, params: PickerArgs) {
        PickerScreen(navController, backStackEntry, params)
    }

    @Composable
    fun PickerScreen(navController: RouteNavigator, backStackEntry: NavBackStackEntry, args: PickerArgs) {
        // The entry's arguments feed the optional view model factory. If no factory provider is in
        // composition, the factory is null and viewModel falls back to its default factory lookup.
        val arguments = backStackEntry.arguments
        val viewModelParameters = LocalViewModelFactoryProvider.current?.create(arguments)
        // Throws IllegalStateException with this message when no owner is in composition.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // Owners that expose default creation extras pass them on, and any other owner gets empty
        // extras.
        val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            viewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        // The null key stores the view model under the default key for its class, so
        // recompositions with the same owner get the same instance.
        val viewModel = viewModel(
            ShoppingListPickerViewModel::class,
            viewModelStoreOwner,
            null,
            viewModelParameters,
            extras,
        )
        OrderNavGraph.addOrderNavGraph(viewModel, navController, currentComposer, 0)
        // Keyed on the view model and args, so the initial intent is sent once, not after every
        // recomposition.
        LaunchedEffect(viewModel, args) { viewModel.dispatch(ShoppingListPickerIntent.OnViewInitialized(args)) }
        // The same screen the fragment shows.
        shoppinglist.ui.PickerScreen()
    }

    /**
     * Fragment path for the same screen.
     */
    override fun contentFactory(params: PickerArgs): NavigationEntry = ShoppingListsPickerFragment.Factory(params)
}
