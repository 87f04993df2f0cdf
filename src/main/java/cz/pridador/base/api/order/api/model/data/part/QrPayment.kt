/*
 * Builds a data-layer QR payment from its response, wrapping the account in PaymentAccount and
 * copying the remaining fields unchanged.
 */
package cz.pridador.base.api.order.api.model.data.part

import cz.pridador.base.api.order.api.model.response.QrPayment as QrPaymentResponse

data class QrPayment(
    val paymentAccounts: PaymentAccount,
    val variableSymbol: String,
    val priceFormatted: String,
    val paymentDate: String?
) {
    /**
     * An empty paymentAccounts makes first() throw NoSuchElementException, so the whole mapping
     * fails.
     */
    constructor(response: QrPaymentResponse) : this(
        // Only the first account of the response is kept
        paymentAccounts = PaymentAccount(response.paymentAccounts.first()),
        variableSymbol = response.variableSymbol,
        priceFormatted = response.priceFormatted,
        paymentDate = response.paymentDate
    )
}
