/*
 * Describes a finished order as a kotlinx serializable response on top of BaseResponse:
 * instruction texts, prices held both as Double values and as nullable strings, competition and
 * qualification codes, the finished orders, plus an optional follow-up action and payment result.
 */
package cz.pridador.base.lib.order.finished.model.response

import cz.pridador.base.api.order.api.model.response.PaymentResultMessage
import cz.pridador.base.api.serverconfig.api.model.BaseResponse
import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

/**
 * Properties with no default and a non-null type, such as the Double, Int and list ones, must be
 * present when decoding, or decoding throws.
 */
@Serializable
class FinishedOrderInfo(
    val instructionTextEBook: String?,
    val instructionTextMs: String?,
    val instructionTextMsGifted: String?,
    val instructionsForPayment: PaymentInstructions?,
    val instructionsForPreorder: String?,
    val gaPrice: Double,
    val gaVat: Double,
    val gaDeliveryPrice: Double,
    val totalPrice: String?,
    val vat: String?,
    val deliveryPrice: String?,
    val competitionArticleUrl: String?,
    val competitionFlowType: Int,
    val competitionType: Int,
    val qualificationState: Int,
    val orders: List<FinishedOrder>,
    val qualificationStateIdentifier: String?,
    val actionAfterFinishOrder: AppAction?,
    val paymentResult: PaymentResultMessage?,
) : BaseResponse()
