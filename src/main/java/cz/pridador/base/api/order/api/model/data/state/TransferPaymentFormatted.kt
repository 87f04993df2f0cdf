/*
 * Formatted bank-transfer payment data; the defaults give a hidden, empty state, while the
 * secondary constructor fills every field from a QR payment and marks it visible.
 */
package cz.pridador.base.api.order.api.model.data.state

import cz.pridador.base.api.order.api.model.data.part.QrPayment

data class TransferPaymentFormatted(
    val isVisible: Boolean = false,

    val priceToPayVisible: Boolean = false,
    val priceToPay: String = "",

    val variableSymbolVisible: Boolean = false,
    val variableSymbol: String = "",

    val paymentOption: TransferPaymentOption? = null,

    val buttonType: TransferPaymentType? = null,
) {
    /**
     * Each visibility flag is true only when its text is not blank, so a variable symbol of only
     * spaces is still stored but flagged as not visible.
     */
    constructor(
        qrPayment: QrPayment,
        type: TransferPaymentType
    ) : this(
        isVisible = true,

        priceToPayVisible = !qrPayment.priceFormatted.isBlank(),
        priceToPay = qrPayment.priceFormatted,

        variableSymbolVisible = !qrPayment.variableSymbol.isBlank(),
        variableSymbol = qrPayment.variableSymbol,

        paymentOption = TransferPaymentOption(qrPayment.paymentAccounts),

        buttonType = type,
    )
}
