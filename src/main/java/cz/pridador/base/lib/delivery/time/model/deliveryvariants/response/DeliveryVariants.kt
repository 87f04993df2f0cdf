/*
 * Serializable response pairing a list of DeliveryVariant entries with a nullable DeliverySuggest
 * zipCode, and extending BaseResponse like the other responses it sits beside.
 */
package cz.pridador.base.lib.delivery.time.model.deliveryvariants.response

import cz.pridador.base.api.delivery.time.api.model.response.DeliverySuggest
import cz.pridador.base.api.serverconfig.api.model.BaseResponse
import kotlinx.serialization.Serializable

@Serializable
data class DeliveryVariants(
    val deliveryVariants: List<DeliveryVariant>,
    val zipCode: DeliverySuggest?
) : BaseResponse()
