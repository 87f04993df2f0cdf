/*
 * Passes each street text edit to the confirm-address view model as an OnStreetChanged intent,
 * alongside the city and zip handlers that share this view model.
 */
package app.delivery.ui

import cz.pridador.base.lib.address.delivery.viewmodel.confirmdeliveryaddress.ConfirmDeliveryAddressIntent
import cz.pridador.base.lib.address.delivery.viewmodel.confirmdeliveryaddress.ConfirmDeliveryAddressViewModel

/** Forwards street field changes to the confirm-address view model. */
class StreetChangeHandler(
    val viewModel: ConfirmDeliveryAddressViewModel,
) : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.onIntent(ConfirmDeliveryAddressIntent.OnStreetChanged(value))
    }
}
