/*
 * Listens for pairs of a click intent and the current view state and emits a confirm-address input
 * downstream. The integer given at construction fixes how the intent is read: 0 expects a
 * found-address click, any other value a click on a saved user address. Both branches read the
 * loaded items from the view state and combine them with the view model's step, the address
 * actions and the service-selection form. Intents of another type throw ClassCastException.
 */
package sellelia

import addressdelivery.selection.ConfirmAddressInput
import cz.pridador.base.lib.address.delivery.model.deliveryaddress.data.SelectDeliveryAddressItems
import cz.pridador.base.lib.address.delivery.viewmodel.selectdeliveryaddress.SelectDeliveryAddressIntent
import cz.pridador.base.lib.address.delivery.viewmodel.selectdeliveryaddress.SelectDeliveryAddressViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns a clicked address (found address for [indexValue] 0, a saved user
 * address otherwise) together with the current view state into a
 * [ConfirmAddressInput] and emits it to [downstream]. Nothing is emitted
 * while the items are not loaded.
 */
internal class AddressClickCollector(
    private val downstream: FlowCollector<ConfirmAddressInput>,
    private val viewModel: SelectDeliveryAddressViewModel,
    private val indexValue: Int,
) : FlowCollector<Pair<SelectDeliveryAddressIntent, SelectDeliveryAddressViewState>> {
    override suspend fun emit(value: Pair<SelectDeliveryAddressIntent, SelectDeliveryAddressViewState>) {
        // A null from dataOrNull means the items are not loaded, so both let blocks are skipped
        // and nothing is emitted.
        val items = value.second.state.dataOrNull() as SelectDeliveryAddressItems?
        when (indexValue) {
            // A found address has no user address id or custom name, so both are null; a missing
            // municipality or zip becomes an empty string.
            0 -> items?.let {
                downstream.emit(
                    ConfirmAddressInput(
                        viewModel.step,
                        it.addressesActions,
                        it.addressSelection.serviceSelectionAction.form,
                        selectedStreet = (value.first as SelectDeliveryAddressIntent.OnAddressClicked).address.name,
                        selectedCity = (value.first as SelectDeliveryAddressIntent.OnAddressClicked).address.regionalStructures.municipality?.firstString ?: "",
                        selectedZipCode = (value.first as SelectDeliveryAddressIntent.OnAddressClicked).address.zip ?: "",
                        selectedUserDeliveryAddressId = null,
                        customName = null,
                    )
                )
            }
            else -> items?.let {
                // A saved user address passes its street, city, zip, id and name straight through,
                // with no fallbacks.
                val form = it.addressSelection.serviceSelectionAction.form
                downstream.emit(
                    ConfirmAddressInput(
                        viewModel.step,
                        it.addressesActions,
                        form,
                        selectedStreet = (value.first as SelectDeliveryAddressIntent.OnUserAddressClicked).address.street,
                        selectedCity = (value.first as SelectDeliveryAddressIntent.OnUserAddressClicked).address.city,
                        selectedZipCode = (value.first as SelectDeliveryAddressIntent.OnUserAddressClicked).address.zipCode,
                        selectedUserDeliveryAddressId = (value.first as SelectDeliveryAddressIntent.OnUserAddressClicked).address.id,
                        customName = (value.first as SelectDeliveryAddressIntent.OnUserAddressClicked).address.name,
                    )
                )
            }
        }
    }

    /**
     * Yields the first element, or null for an empty list, which the city lookup then turns into
     * an empty string.
     */
    private val List<String>.firstString: String?
        get() {
            return this.firstOrNull { item -> item is String } as? String
        }
}
