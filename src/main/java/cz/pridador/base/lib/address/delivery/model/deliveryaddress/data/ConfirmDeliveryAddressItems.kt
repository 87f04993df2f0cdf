/*
 * Gathers the state of a delivery-address confirmation: the entered street, city and zip, each
 * with a validity flag, along with user, filtered and found addresses.
 */
package cz.pridador.base.lib.address.delivery.model.deliveryaddress.data

import cz.pridador.base.api.address.delivery.navigation.model.data.AddressesActions
import cz.pridador.base.utils.form.model.data.Form

/**
 * It also holds an optional warning, an optional form and actions, and loading and continue flags.
 */
data class ConfirmDeliveryAddressItems(
    val variantsForm: Form?,
    val addressesActions: AddressesActions?,
    val userAddresses: List<UserAddress>,
    val filteredUserAddresses: List<UserAddress>,
    val addresses: List<Address>,
    val street: String,
    val city: String,
    val zip: String,
    val addressId: Int?,
    val name: String?,
    val isStreetValid: Boolean,
    val isCityValid: Boolean,
    val isZipValid: Boolean,
    val warning: DeliveryAddressWarning?,
    val searchLoading: Boolean,
    val continueEnabled: Boolean,
)
