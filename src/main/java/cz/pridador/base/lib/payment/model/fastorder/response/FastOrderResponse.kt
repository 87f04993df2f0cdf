/*
 * Carries the server's reply to a fast order: the order number, prices and VAT as floats and
 * strings, the payment status, the address, a cost estimate and a follow-up action, on top of
 * BaseResponse.
 */
package cz.pridador.base.lib.payment.model.fastorder.response

import cz.pridador.base.api.serverconfig.api.model.BaseResponse
import cz.pridador.base.paymentcard.common.model.response.CostEstimate
import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * When decoding, urlNext is read from either a url_next or a urlNext key, and a cardPaymentStatus
 * missing from the JSON becomes 0.
 */
@Serializable
class FastOrderResponse(
    val isVirtual: Boolean,
    @JsonNames("url_next", "urlNext") val urlNext: String?,
    @JsonNames("orderNumber") val orderNumber: String?,
    val gaPrice: Float,
    val gaVat: Float,
    val gaDeliveryPrice: Float,
    val cardPaymentStatus: Int = 0,
    val dId: Int,
    val pId: Int,
    val finalProductPrice: String?,
    val address: String?,
    val next: AppAction?,
    val costEstimate: CostEstimate?,
    val totalPrice: String?
) : BaseResponse()
