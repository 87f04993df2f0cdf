/*
 * Serializable navigation argument holding a nullable delivery address id and a zip-editable flag
 * that defaults to true.
 */
package cz.pridador.base.api.account.navigation.model

import kotlinx.serialization.Serializable

@Serializable
data class AddressEditParams(
    val deliveryAddressId: Int?,
    val editableZip: Boolean = true,
) {
    companion object {
        const val TAG = "EditAddressParams"
    }
}
