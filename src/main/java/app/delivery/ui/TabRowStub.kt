package app.delivery.ui

import cz.pridador.base.lib.address.delivery.viewmodel.selectdeliveryaddress.SelectDeliveryAddressIntent
import cz.pridador.base.lib.address.delivery.viewmodel.selectdeliveryaddress.SelectDeliveryAddressViewModel

/**
 * Click handler of the error item's reload view: dispatches OnReloadClicked to the select delivery
 * address view model, as PrilaNorReloadAction does for delivery hours.
 */
class TabRowStub(private val viewModel: SelectDeliveryAddressViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.dispatch(SelectDeliveryAddressIntent.OnReloadClicked)
    }
}
