/*
 * Turns each call of this (Address) -> Unit callback into an OnAddressClicked intent carrying that
 * address, sent to the select-address view model through onIntent.
 */
package app.delivery.ui

import cz.pridador.base.lib.address.delivery.model.deliveryaddress.data.Address
import cz.pridador.base.lib.address.delivery.viewmodel.selectdeliveryaddress.SelectDeliveryAddressIntent
import cz.pridador.base.lib.address.delivery.viewmodel.selectdeliveryaddress.SelectDeliveryAddressViewModel

class AddressClickHandler(
    private val viewModel: SelectDeliveryAddressViewModel
) : (Address) -> Unit {
    override fun invoke(address: Address) {
        viewModel.onIntent(
            SelectDeliveryAddressIntent.OnAddressClicked(address)
        )
    }
}
