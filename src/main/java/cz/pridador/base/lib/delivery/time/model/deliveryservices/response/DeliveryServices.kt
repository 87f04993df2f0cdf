/*
 * Server response carrying the delivery service options plus optional information text and link,
 * extending BaseResponse.
 */
package cz.pridador.base.lib.delivery.time.model.deliveryservices.response

import cz.pridador.base.api.serverconfig.api.model.BaseResponse
import kotlinx.serialization.Serializable

/**
 * Either information field may be null on its own; the list itself cannot be null but may be
 * empty.
 */
@Serializable
data class DeliveryServices(
    val deliveryServices: List<DeliveryService>,
    val informationAboutServiceText: String?,
    val informationAboutServiceUrl: String?
) : BaseResponse()
