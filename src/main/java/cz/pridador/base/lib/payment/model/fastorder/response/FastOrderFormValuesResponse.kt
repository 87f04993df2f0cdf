/*
 * Serializable server response that carries the lists of delivery options and addresses for the
 * fast-order form, on top of the BaseResponse fields.
 */
package cz.pridador.base.lib.payment.model.fastorder.response

import cz.pridador.base.api.serverconfig.api.model.BaseResponse
import kotlinx.serialization.Serializable

@Serializable
class FastOrderFormValuesResponse(
    val deliveries: List<FastOrderDeliveryResponse>,
    val addresses: List<FastOrderAddressResponse>
) : BaseResponse()
