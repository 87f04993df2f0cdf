/*
 * Serializable delivery address record with five nullable fields, compared by value as a data
 * class.
 */
package cz.pridador.base.api.address.delivery.navigation.model

import kotlinx.serialization.Serializable

@Serializable
data class DeliveryAddressResult(
    val addressId: Int?,
    val zip: String?,
    val city: String?,
    val street: String?,
    val name: String?,
)
