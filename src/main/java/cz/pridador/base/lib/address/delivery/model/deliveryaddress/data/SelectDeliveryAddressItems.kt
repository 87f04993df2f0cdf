/*
 * Holds the immutable state for choosing a delivery address: saved user addresses with a second
 * filtered list, search results, a loading flag, the initial form, the search term and an optional
 * zip warning.
 */
package cz.pridador.base.lib.address.delivery.model.deliveryaddress.data

import cz.pridador.base.api.address.delivery.navigation.model.data.AddressesActions
import cz.pridador.base.utils.form.model.data.Form
import app.resource.LocalizedText

/**
 * As a data class with only val properties, it gets value equality and copy(), so each state
 * change means a new instance.
 */
data class SelectDeliveryAddressItems(
    val addressSelection: AddressSelection,
    val addressesActions: AddressesActions,
    val userAddresses: List<UserAddress>,
    val filteredUserAddresses: List<UserAddress>,
    val addresses: List<Address>,
    val searchLoading: Boolean,
    val initForm: Form,
    val searchTerm: String,
    val zipWarning: LocalizedText?,
)
