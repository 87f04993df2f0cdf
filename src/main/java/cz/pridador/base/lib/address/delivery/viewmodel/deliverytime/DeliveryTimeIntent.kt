/*
 * Lists the requests the delivery time view model reacts to, each a Request that its transform
 * selects by subtype. Most subtypes carry just the value their action needs, but the form in
 * OnViewInitialized is reused: later zip changes and day clicks are paired with the latest
 * initialization before a reload.
 */
package cz.pridador.base.lib.address.delivery.viewmodel.deliverytime

import cz.pridador.base.api.address.delivery.api.model.data.DeliverySuggest
import cz.pridador.base.lib.address.delivery.model.deliverytime.data.Day
import cz.pridador.base.lib.address.delivery.model.deliverytime.data.DeliveryAddress
import cz.pridador.base.lib.address.delivery.model.deliverytime.data.Time
import cz.pridador.base.utils.form.model.data.Form

import app.mvi.Request

internal sealed class DeliveryTimeIntent : Request {
    data class OnViewInitialized(
        val form: Form,
        val deliveryCity: String?,
        val deliveryZip: String?
    ) : DeliveryTimeIntent()

    data class OnDayClicked(val day: Day) : DeliveryTimeIntent()
    data object OnReloadClicked : DeliveryTimeIntent()
    data class OnTimeClicked(val time: Time) : DeliveryTimeIntent()
    data object OnCashOnDeliveryClicked : DeliveryTimeIntent()
    data class OnSuggestSearchTextChanged(val text: String) : DeliveryTimeIntent()
    data object OnZipClicked : DeliveryTimeIntent()
    /**
     * The chosen suggestion is paired with the latest form and sent to the loader.
     */
    data class OnZipChanged(val deliverySuggestResult: DeliverySuggest) : DeliveryTimeIntent()
    data class OnAddressClicked(val deliveryAddress: DeliveryAddress) : DeliveryTimeIntent()
}
