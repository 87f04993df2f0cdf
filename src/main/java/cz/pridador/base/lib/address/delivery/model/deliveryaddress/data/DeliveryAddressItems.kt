/*
 * Holds the whole delivery-address state as one immutable snapshot: the saved user addresses and
 * their filtered subset, search results with their query and loading flag, the entered street,
 * city and zip with a validity flag for each, and warnings.
 */
package cz.pridador.base.lib.address.delivery.model.deliveryaddress.data

import app.resource.LocalizedText
import cz.pridador.base.utils.form.model.data.Value

data class DeliveryAddressItems(
    val addressSelection: AddressSelection,
    val addressesActions: AddressesActions,
    val userAddresses: List<UserAddress>,
    val filteredUserAddresses: List<UserAddress>,
    val addresses: List<Address>,
    val addressesExpanded: Boolean,
    val query: Value.TextValue?,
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
    val zipWarning: LocalizedText?
)
