/*
 * Holds the server's reply after an order payment: three Float price figures, plus an optional
 * next URL, order number, navigation step and action.
 */
package cz.pridador.base.lib.payment.model.afterorder.response

import cz.pridador.base.api.dynamicform.api.model.response.FormNavigationStep
import cz.pridador.base.api.serverconfig.api.model.BaseResponse
import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Decoding accepts the url_next, url or urlNext key for urlNext, and order_number or orderNumber
 * for orderNumber.
 */
@Serializable
class OrderPaymentResponse(
    @JsonNames("url_next", "url", "urlNext")
    val urlNext: String?,
    val gaPrice: Float,
    val gaVat: Float,
    val gaDeliveryPrice: Float,
    @JsonNames("order_number", "orderNumber")
    val orderNumber: String?,
    val nextNavStep: FormNavigationStep?,
    val next: AppAction?,
) : BaseResponse()
