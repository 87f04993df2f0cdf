/*
 * Serializable response that pairs delivery variants with an optional zip-code suggestion, which
 * can still be reassigned after decoding.
 */
package cz.pridador.eshop.delivery.time.model.deliveryvariants.response

import kotlinx.serialization.Serializable

@Serializable
data class DeliveryVariants(
    val deliveryVariants: List<DeliveryVariant>,
    var zipCode: DeliverySuggest?
)
