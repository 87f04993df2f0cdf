/*
 * Serializable parameters holding an optional delivery address id and a zip-editable flag, which
 * defaults to true.
 */
package cz.pridador.base.api.account.navigation.model

import kotlinx.serialization.Serializable

@Serializable
data class EditAddressParams(
    val deliveryAddressId: Int?,
    val editableZip: Boolean = true
) {
    companion object {
        const val TAG = "EditAddressParams"
    }
}
