/*
 * Serializable response model for an address; each of its three fields may be null.
 */
package cz.pridador.base.lib.delivery.personal.model.response

import kotlinx.serialization.Serializable

@Serializable
data class Address(
    val street: String?,
    val city: String?,
    val zip: String?
)
