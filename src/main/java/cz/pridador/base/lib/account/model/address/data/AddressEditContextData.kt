/*
 * Address context holding an address id and flags for zip and city editability.
 */
package cz.pridador.base.lib.account.model.address.data

import address.AddressContext
data class AddressEditContextData(
    val addressId: Int,
    val editableZip: Boolean,
    val editableCity: Boolean
) : AddressContext
