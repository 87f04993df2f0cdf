/*
 * Turns a picked DeliverySuggest into an OnZipChanged intent on the delivery time view model,
 * passing the whole suggestion object rather than zip text, unlike ZipChangeHandler, which sends a
 * string to the confirm-address view model.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.delivery.ui

import cz.pridador.base.api.address.delivery.api.model.data.DeliverySuggest
import cz.pridador.base.lib.address.delivery.viewmodel.deliverytime.DeliveryTimeIntent
import cz.pridador.base.lib.address.delivery.viewmodel.deliverytime.DeliveryTimeViewModel

/** Forwards a picked zip suggestion to the delivery time view model. */
class DeliveryZipSuggestHandler(
    val viewModel: DeliveryTimeViewModel,
) : (DeliverySuggest) -> Unit {
    override fun invoke(suggest: DeliverySuggest) {
        viewModel.onIntent(
            DeliveryTimeIntent.OnZipChanged(suggest),
        )
    }
}
