/*
 * Holds bank-transfer payment details, every field nullable and defaulting to null, built either
 * from the response model of the same name or from a PaymentAccount.
 */
package cz.pridador.base.api.order.api.model.data.state

import cz.pridador.base.api.order.api.model.data.part.PaymentAccount

data class TransferPaymentOption(
    val bankName: String? = null,
    val accountNumber: String? = null,
    val bankCode: String? = null,
    val qrPaymentImageUrl: String? = null,
    val iban: String? = null,
    val swift: String? = null,
    val spaydPayload: String? = null
) {
    /**
     * Copies all seven fields one to one from the response form.
     */
    constructor(transferPaymentOption: cz.pridador.base.api.order.api.model.response.state.TransferPaymentOption) : this(
        bankName = transferPaymentOption.bankName,
        accountNumber = transferPaymentOption.accountNumber,
        bankCode = transferPaymentOption.bankCode,
        qrPaymentImageUrl = transferPaymentOption.qrPaymentImageUrl,
        iban = transferPaymentOption.iban,
        swift = transferPaymentOption.swift,
        spaydPayload = transferPaymentOption.spaydPayload
    )

    /**
     * PaymentAccount fills only four fields, so bankCode, iban and swift stay null, and its
     * account, qrCodeUrl and spayd values go into differently named fields.
     */
    constructor(paymentAccount: PaymentAccount) : this(
        bankName = paymentAccount.bankName,
        accountNumber = paymentAccount.account,
        qrPaymentImageUrl = paymentAccount.qrCodeUrl,
        spaydPayload = paymentAccount.spayd
    )
}
