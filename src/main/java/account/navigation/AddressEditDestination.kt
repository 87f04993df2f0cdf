/*
 * Connects the address-edit route to its UI. Render gets an AddressEditViewModel from the provided
 * factory and passes it the AddressInputParams once for each view model and params pair. On web it
 * draws AddressEditScreen from the form and viewState parts of the view model's state, and sends
 * edit and back actions to the view model. Off web it draws only AddressEditFallback and collects
 * nothing. contentFactory builds the NavigationEntry from AddressEditFragment.Factory with the
 * same params.
 */
package account.navigation

import address.AddressEditFallback
import address.AddressEditScreen
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.deeplink.NavigationEntry
import cz.pridador.base.android.account.ui.fragment.address.AddressEditFragment
import cz.pridador.base.lib.account.model.address.data.AddressInputParams
import cz.pridador.base.lib.account.viewmodel.address.edit.AddressEditViewModel
import app.navigation.screen.ComposeNavDestination
import app.cache.MappedFlow
import kotlinx.serialization.KSerializer
import app.nav.args.RouteNavigator
import platform.LocalIsWeb
import app.order.ui.addOrderNavGraph
import app.navigation.compose.LocalViewModelFactoryProvider

class AddressEditDestination(serializer: KSerializer<AddressInputParams>) :
    ComposeNavDestination<AddressInputParams>(serializer) {

    companion object {
        @JvmField
        val instance = AddressEditDestination(AddressInputParams.serializer())
    }

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        params: AddressInputParams,
    ) {
        // The view model factory is created from the navigation arguments
        val arguments = backStackEntry.arguments
        // With no provider present, create is skipped and factory is null, so viewModel falls back
        // to the store owner's default factory. Later recompositions get the same instance back.
        val viewModel: AddressEditViewModel =
            viewModel(factory = LocalViewModelFactoryProvider.current?.create(arguments))
        // state is read on every composition but only collected in the web branch.
        val state = viewModel.state
        addOrderNavGraph(viewModel, navController)
        // Keyed on the view model and params, so setAddress receives them once, not again each time
        // this screen recomposes.
        LaunchedEffect(viewModel, params) {
            viewModel.setAddress(params)
        }
        val isWeb = LocalIsWeb.current
        if (isWeb) {
            // remember keeps one MappedFlow per composition, so collection is not restarted
            // with a fresh flow object on each recomposition.
            val form = remember { MappedFlow({ it.form }, state) }.collectAsStateWithLifecycle()
            val viewState = remember { MappedFlow({ it.viewState }, state) }.collectAsStateWithLifecycle()
            AddressEditScreen(
                viewState.value,
                form.value,
                viewModel::onEditAddress,
                viewModel::onBackClick,
            )
        } else {
            AddressEditFallback()
        }
    }

    override fun contentFactory(params: AddressInputParams): NavigationEntry =
        AddressEditFragment.Factory(params)
}
