/*
 * Serializable shape of one delivery suggestion as it is decoded from a response; city may be
 * null.
 */
package cz.pridador.base.api.address.delivery.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class DeliverySuggest(
    val id: Int,
    val zip: String,
    val city: String?
)
