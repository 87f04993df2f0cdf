/*
 * Serializable record pairing a numeric id with a postal code and city.
 */
package cz.pridador.eshop.delivery.time.model.deliveryvariants.response

import kotlinx.serialization.Serializable

@Serializable
data class DeliverySuggest(
        val id : Int,
        val zip: String,
        val city: String)
