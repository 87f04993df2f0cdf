/*
 * Carries the loaded after-order payment data as one immutable value: the order id, nullable user
 * name and price strings, the available payment methods, an optional cost estimate and localized
 * result texts.
 */
package app.payment.afterorder

import app.resource.LocalizedText
import cz.pridador.base.paymentcard.common.model.data.CostEstimate
import cz.pridador.base.lib.payment.model.afterorder.data.AfterOrderPaymentMethod

internal data class LoadAfterOrderPaymentsResult(
    val orderId: String,
    val userName: String?,
    val originalPrice: String?,
    val priceToPay: String?,
    val payments: List<AfterOrderPaymentMethod>,
    val costEstimate: CostEstimate?,
    val resultTitle: LocalizedText?,
    val resultMessage: LocalizedText?,
)
