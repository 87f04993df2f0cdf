/*
 * Serializable response shape for a suggestion, with id, zip and city, none of them nullable.
 */
package cz.pridador.base.lib.delivery.time.model.deliveryvariants.response

import kotlinx.serialization.Serializable

@Serializable
data class DeliverySuggest(
    val id: Int,
    val zip: String,
    val city: String,
)
