/*
 * Converts a finished-order response into its data model. Text, price, VAT and competition fields
 * are copied unchanged. Each nested order goes through FinishedOrder's response constructor, the
 * follow-up action becomes an AppAction, and the payment result becomes a PaymentResultMessage.
 * Nullable nested values stay null rather than being replaced with defaults.
 */
package cz.pridador.base.lib.order.finished.model.data

import appaction.toAppAction

import cz.pridador.base.api.order.api.model.data.PaymentResultMessage
import cz.pridador.base.utils.action.model.data.AppAction

data class FinishedOrderInfo(
    val instructionTextEbook: String?,
    val instructionTextMs: String?,
    val instructionTextMsGifted: String?,
    val instructionsForPreorder: String?,
    val gaPrice: Double,
    val gaVat: Double,
    val gaDeliveryPrice: Double,
    val competitionFlowType: Int,
    val competitionType: Int,
    val competitionArticleUrl: String?,
    val orders: List<FinishedOrder>,
    val actionAfterFinishOrder: AppAction?,
    val paymentResult: PaymentResultMessage?
) {
    /**
     * Orders are converted one by one and keep their order, so an empty response list gives an
     * empty list here.
     */
    constructor(
        finishedOrderInfo: cz.pridador.base.lib.order.finished.model.response.FinishedOrderInfo
    ) : this(
        instructionTextEbook = finishedOrderInfo.instructionTextEBook,
        instructionTextMs = finishedOrderInfo.instructionTextMs,
        instructionTextMsGifted = finishedOrderInfo.instructionTextMsGifted,
        instructionsForPreorder = finishedOrderInfo.instructionsForPreorder,
        gaPrice = finishedOrderInfo.gaPrice,
        gaVat = finishedOrderInfo.gaVat,
        gaDeliveryPrice = finishedOrderInfo.gaDeliveryPrice,
        competitionFlowType = finishedOrderInfo.competitionFlowType,
        competitionType = finishedOrderInfo.competitionType,
        competitionArticleUrl = finishedOrderInfo.competitionArticleUrl,
        orders = finishedOrderInfo.orders.map(::FinishedOrder),
        actionAfterFinishOrder = finishedOrderInfo.actionAfterFinishOrder?.toAppAction(),
        paymentResult = finishedOrderInfo.paymentResult?.let {
            // Runs only when the response carries a payment result. Otherwise paymentResult is
            // null.
            PaymentResultMessage(it)
        },
    )
}
