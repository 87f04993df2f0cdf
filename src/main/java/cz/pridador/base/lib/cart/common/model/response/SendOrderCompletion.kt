/*
 * Serializable response for a submitted order, carrying the price, VAT and delivery figures, an
 * optional order number and an optional next action.
 */
package cz.pridador.base.lib.cart.common.model.response

import cz.pridador.base.api.serverconfig.api.model.BaseResponse
import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
class SendOrderCompletion (
    val gaPrice: Double,
    val gaVat: Double,
    val gaDeliveryPrice: Double,
    @JsonNames("order_number", "orderNumber") val orderNumber: String?,
    val next: AppAction?
) : BaseResponse()
