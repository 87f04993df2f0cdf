package app.shoppinglist3

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.cache.MappedFlow
import app.flow.collectState
import app.nav.args.RouteNavigator
import app.navigation.screen.ComposeNavDestination
import app.navigation.compose.LocalViewModelFactoryProvider
import app.order.ui.OrderNavGraph
import app.viewmodel.resolveViewModel
import cz.pridador.base.android.shoppinglist.ui.fragment.ShoppingListsPickerFragment
import cz.pridador.base.shoppinglist.model.data.PickerArgs
import cz.pridador.base.shoppinglist.viewmodel.picker.ShoppingListPickerViewModel
import kotlinx.serialization.KSerializer
import shoppinglist.ui.PickerContent

/**
 * Compose destination for the shopping-list picker; params arrive decoded by serialCodec as
 * PickerArgs.
 */
class ShoppingListPickerDestination(
    serialCodec: KSerializer<PickerArgs>,
) : ComposeNavDestination(serialCodec) {

    companion object {
        val instance = ShoppingListPickerDestination(PickerArgs.serializer())
    }

    @Composable
    override fun Render(navController: RouteNavigator, backStackEntry: NavBackStackEntry, params: Any) {
        PickerScreen(navController, backStackEntry, params as PickerArgs)
    }

    @Composable
    fun PickerScreen(navController: RouteNavigator, backStackEntry: NavBackStackEntry, args: PickerArgs) {
        val arguments = backStackEntry.arguments
        val viewModelParameters = LocalViewModelFactoryProvider.current?.createParameters(arguments)
        // Fails fast with the message below when no ViewModelStoreOwner is in composition, instead
        // of resolving against nothing.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // Owners without a default factory still get a ViewModel, just with no creation extras.
        val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            viewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        val viewModel = resolveViewModel(
            ShoppingListPickerViewModel::class,
            viewModelStoreOwner,
            viewModelParameters,
            extras,
        )
        OrderNavGraph.addOrderNavGraph(viewModel, navController, currentComposer, 0)
        // SideEffect runs after every successful recomposition, so attach receives the current
        // args each time, not only once.
        SideEffect { viewModel.attach(args) }
        PickerContent(
            viewModel = viewModel,
            emitIntent = viewModel::emitIntent,
            viewState = remember { MappedFlow({ it.title }, viewModel.stateFlow) }.collectState().value,
            emitSideEffect = viewModel::emitSideEffect,
            goBack = viewModel::goBack
        )
    }

    /**
     * Fragment path for the same screen; params must be PickerArgs or the cast throws.
     */
    override fun contentFactory(params: Any) = ShoppingListsPickerFragment.Factory(params as PickerArgs)
}
