/*
 * Lists the requests the confirm-address screen sends to its view model: view start with the
 * step's parameters, per-field text edits, three button clicks, and a search change carrying the
 * whole form.
 */
package cz.pridador.base.lib.address.delivery.viewmodel.confirmdeliveryaddress

import cz.pridador.base.api.address.delivery.navigation.model.AddressDeliveryStep
import cz.pridador.base.utils.form.model.data.Form
import app.mvi.Request

sealed class ConfirmDeliveryAddressIntent : Request {
    data class OnViewInitialized(
        val params: AddressDeliveryStep.Params.ConfirmAddress,
    ) : ConfirmDeliveryAddressIntent()

    data class OnCityChanged(val city: String) : ConfirmDeliveryAddressIntent()

    data class OnZipChanged(val zip: String) : ConfirmDeliveryAddressIntent()

    data class OnStreetChanged(val street: String) : ConfirmDeliveryAddressIntent()

    object OnContinueClicked : ConfirmDeliveryAddressIntent()

    object OnReloadClicked : ConfirmDeliveryAddressIntent()

    object OnTryToFixClicked : ConfirmDeliveryAddressIntent()

    /**
     * Street, city and zip default to null; the view model reads only form from this request.
     */
    data class OnSearchChanged(
        val form: Form,
        val street: String? = null,
        val city: String? = null,
        val zip: String? = null,
    ) : ConfirmDeliveryAddressIntent()
}
