/*
 * Passes each city text edit, unchanged and even when empty, to the confirm-address view model as
 * an OnCityChanged intent through a (String) -> Unit callback.
 */
package app.delivery.ui

import cz.pridador.base.lib.address.delivery.viewmodel.confirmdeliveryaddress.ConfirmDeliveryAddressIntent
import cz.pridador.base.lib.address.delivery.viewmodel.confirmdeliveryaddress.ConfirmDeliveryAddressViewModel

/** Forwards city field changes to the confirm-address view model. */
class CityChangeHandler(
    val viewModel: ConfirmDeliveryAddressViewModel,
) : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.onIntent(ConfirmDeliveryAddressIntent.OnCityChanged(value))
    }
}
