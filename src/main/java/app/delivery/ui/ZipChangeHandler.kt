/*
 * Passes each zip text edit, as a raw string with no parsing or checks, to the confirm-address
 * view model as an OnZipChanged intent.
 */
package app.delivery.ui

import cz.pridador.base.lib.address.delivery.viewmodel.confirmdeliveryaddress.ConfirmDeliveryAddressIntent
import cz.pridador.base.lib.address.delivery.viewmodel.confirmdeliveryaddress.ConfirmDeliveryAddressViewModel

/** Forwards zip field changes to the confirm-address view model. */
class ZipChangeHandler(
    val viewModel: ConfirmDeliveryAddressViewModel,
) : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.onIntent(ConfirmDeliveryAddressIntent.OnZipChanged(value))
    }
}
