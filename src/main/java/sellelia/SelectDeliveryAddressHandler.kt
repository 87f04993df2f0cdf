/*
 * Maps results of the select-delivery-address screen to state reducers on the view model, by the
 * integer given at construction. Loaded items, a confirm-address result and a side effect each get
 * their own updater. The other branches check only that their argument is a resource state and
 * pick a fixed reducer.
 */
package sellelia

import addressdelivery.selection.DeliveryAddressResult2
import app.address.confirm.ConfirmAddressStateUpdater
import app.announcement2.BririNo
import app.commodity.SideEffectStateUpdater
import app.resourcestate.ResourceStateBase
import app.search.ItemsStateUpdater
import cz.pridador.base.lib.address.delivery.model.deliveryaddress.data.SelectDeliveryAddressItems
import cz.pridador.base.lib.address.delivery.viewmodel.selectdeliveryaddress.SelectDeliveryAddressIntent
import cz.pridador.base.lib.address.delivery.viewmodel.selectdeliveryaddress.SelectDeliveryAddressViewModel
import cz.pridador.base.utils.navigation.command.SideEffect

/**
 * Callbacks of the select-delivery-address screen, chosen by [id]. Each one
 * passes a state update to [viewModel].
 */
internal class SelectDeliveryAddressHandler(
    private val viewModel: SelectDeliveryAddressViewModel,
    private val id: Int,
) : (Any?) -> Any? {
    /**
     * Each branch returns the reducer created by createReducer; ids above 4 fall through to the
     * last branch.
     */
    override fun invoke(p1: Any?): Any? = when (id) {
        0 -> {
            val data = p1 as SelectDeliveryAddressItems
            // Re-run the search when the loaded items already carry a search term.
            if (data.searchTerm.isNotEmpty()) {
                val currentSearchTerm = data.searchTerm
                val addressSearchForm = data.addressesActions.addressSearchAction.form
                val userAddresses = data.userAddresses
                viewModel.dispatch(SelectDeliveryAddressIntent.OnSearchChanged(currentSearchTerm, addressSearchForm, userAddresses))
            }
            viewModel.createReducer(ItemsStateUpdater(2, data))
        }
        1 -> {
            p1 as ResourceStateBase
            viewModel.createReducer(BririNo(27))
        }
        2 -> viewModel.createReducer(ConfirmAddressStateUpdater(p1 as DeliveryAddressResult2, 1))
        3 -> {
            p1 as ResourceStateBase
            viewModel.createReducer(BririNo(26))
        }
        4 -> viewModel.createReducer(SideEffectStateUpdater(p1 as SideEffect, 3))
        else -> {
            p1 as ResourceStateBase
            viewModel.createReducer(BririNo(28))
        }
    }
}
