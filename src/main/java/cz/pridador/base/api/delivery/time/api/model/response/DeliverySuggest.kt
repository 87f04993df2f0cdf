/*
 * Serializable form of one delivery suggestion; the city value may be null.
 */
package cz.pridador.base.api.delivery.time.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class DeliverySuggest(
    val id: Int,
    val zip: String,
    val city: String?
)
