/*
 * Connects the address-list route to its UI in the same way as the edit destination. Render gets
 * an AddressListViewModel from the provided factory and starts initializeFromParams once for each
 * view model and params pair. On web it collects viewState, isDefaultAddressShipping and zipInfo
 * as three separate parts of one state flow, then draws AddressListScreen. Each action on that
 * screen goes to a view model method reference, covering adding, editing and removing addresses
 * and setting default shipping, billing or additional addresses. Off web only AddressListFallback
 * is drawn.
 */
package account.navigation

import address.AddressListFallback
import address.AddressListScreen
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.deeplink.NavigationEntry
import cz.pridador.base.android.account.ui.fragment.address.AddressListFragment
import cz.pridador.base.api.account.navigation.model.AddressListParams
import cz.pridador.base.lib.account.model.address.data.ZipInfo
import cz.pridador.base.lib.account.viewmodel.address.list.AddressListViewModel
import app.navigation.screen.ComposeNavDestination
import app.cache.MappedFlow
import kotlinx.serialization.KSerializer
import app.nav.args.RouteNavigator
import platform.LocalIsWeb
import app.order.ui.addOrderNavGraph
import app.navigation.compose.LocalViewModelFactoryProvider

class AddressListDestination(
    serializer: KSerializer<AddressListParams>,
) : ComposeNavDestination<AddressListParams>(serializer) {

    companion object {
        @JvmField
        val instance = AddressListDestination(AddressListParams.serializer())
    }

    @Composable
    override fun Render(navController: RouteNavigator, backStackEntry: NavBackStackEntry, params: AddressListParams) {
        // The view model factory is created from the navigation arguments
        val arguments = backStackEntry.arguments
        // A missing provider leaves factory null, so the owner's default factory is used instead.
        val viewModel: AddressListViewModel =
            viewModel(factory = LocalViewModelFactoryProvider.current?.create(arguments))
        addOrderNavGraph(viewModel, navController)
        LaunchedEffect(viewModel, params) {
            // Keyed on the view model and params, so initializeFromParams runs once, not after
            // every recomposition.
            viewModel.initializeFromParams(params)
        }
        val isWeb = LocalIsWeb.current
        if (isWeb) {
            // state is fetched only inside the web branch, so nothing is collected off web.
            val state = viewModel.state
            // .value is read at once, so a change in any of the three parts recomposes this whole
            // branch. The keyless remember keeps each flow tied to the state from the first
            // composition.
            val viewState = remember { MappedFlow({ it.viewState }, state) }.collectAsStateWithLifecycle().value
            val isDefaultAddressShipping =
                remember { MappedFlow({ it.isDefaultAddressShipping }, state) }.collectAsStateWithLifecycle().value
            val zipInfo: ZipInfo = remember { MappedFlow({ it.zipInfo }, state) }.collectAsStateWithLifecycle().value

            // The arguments are positional, so their order must match AddressListScreen: three
            // values first, then eight callbacks ending with onBackClick.
            AddressListScreen(
                viewState,
                isDefaultAddressShipping,
                zipInfo,
                viewModel::onAddAddress,
                viewModel::dismissModalSelectAddressType,
                viewModel::onEditAddress,
                viewModel::onRemoveAddress,
                viewModel::setDefaultShipping,
                viewModel::setDefaultBilling,
                viewModel::setAdditionalAddress,
                viewModel::onBackClick,
            )
        } else {
            AddressListFallback()
        }
    }

    override fun contentFactory(params: AddressListParams): NavigationEntry =
        AddressListFragment.Factory(params)
}
