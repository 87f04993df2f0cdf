/*
 * Intents a delivery-address screen sends to its view model: taps on found or saved addresses,
 * reload and continue taps, city, street and zip edits, expand toggles, and setup with step
 * parameters.
 */
package cz.pridador.base.lib.address.delivery.viewmodel.deliveryaddress

import mvi.UiIntent
import cz.pridador.base.api.address.delivery.navigation.model.AddressDeliveryStep
import cz.pridador.base.lib.address.delivery.model.deliveryaddress.data.Address
import cz.pridador.base.lib.address.delivery.model.deliveryaddress.data.UserAddress

internal sealed class DeliveryAddressIntent : UiIntent {
    data class OnAddressClicked(val address: Address) : DeliveryAddressIntent()
    data class OnUserAddressClicked(val address: UserAddress) : DeliveryAddressIntent()
    /**
     * These intents carry no data, so each is a single object instance.
     */
    object OnReloadClicked : DeliveryAddressIntent()
    object OnContinueClicked : DeliveryAddressIntent()
    data class OnCityChanged(val city: String) : DeliveryAddressIntent()
    data class OnStreetChanged(val street: String) : DeliveryAddressIntent()
    data class OnZipChanged(val zip: String) : DeliveryAddressIntent()
    /**
     * Carries the address step's parameters for the view's initial setup.
     */
    data class OnViewInitialized(val params: AddressDeliveryStep.Params.Address) : DeliveryAddressIntent()
    data class OnExpandChanged(val isExpanded: Boolean) : DeliveryAddressIntent()
}
