/*
 * Declares the actions the address selection screen sends to its view model as Request values. The
 * sealed hierarchy limits them to five subclasses.
 */
package cz.pridador.base.lib.address.delivery.viewmodel.selectdeliveryaddress

import cz.pridador.base.api.address.delivery.navigation.model.AddressDeliveryStep
import cz.pridador.base.lib.address.delivery.model.deliveryaddress.data.Address
import cz.pridador.base.lib.address.delivery.model.deliveryaddress.data.UserAddress
import cz.pridador.base.utils.form.model.data.Form
import app.mvi.Request

sealed class SelectDeliveryAddressIntent : Request {

    data class OnViewInitialized(val params: AddressDeliveryStep.Params.SelectAddress) : SelectDeliveryAddressIntent()

    object OnReloadClicked : SelectDeliveryAddressIntent()

    data class OnAddressClicked(val address: Address) : SelectDeliveryAddressIntent()

    data class OnUserAddressClicked(val address: UserAddress) : SelectDeliveryAddressIntent()

    /**
     * Only the search term is required, because form and userAddresses default to null. Data class
     * equality still compares all three values.
     */
    data class OnSearchChanged(
        val searchTerm: String,
        val form: Form? = null,
        val userAddresses: List<UserAddress>? = null,
    ) : SelectDeliveryAddressIntent()
}
