package app.payment.afterorder

import app.resource.LocalizedText
import cz.pridador.base.paymentcard.common.model.data.CostEstimate

/**
 * Prices are preformatted strings, and the title and message stay null unless a result is to be
 * shown.
 */
internal data class LoadAfterOrderPaymentsResult(
    val orderId: String,
    val userName: String?,
    val originalPrice: String?,
    val priceToPay: String?,
    val payments: List<AfterOrderPaymentData>,
    val costEstimate: CostEstimate?,
    val resultTitle: LocalizedText?,
    val resultMessage: LocalizedText?,
)
