/*
 * Maps a payment account response into a data-layer value, copying each field unchanged.
 */
package cz.pridador.base.api.order.api.model.data.part

import cz.pridador.base.api.order.api.model.response.PaymentAccount as PaymentAccountResponse

data class PaymentAccount(
    val account: String,
    val bankName: String,
    val qrCodeUrl: String,
    val spayd: String?
) {
    /**
     * Nullability carries over: spayd may stay null, while the other fields must be non-null.
     */
    constructor(response: PaymentAccountResponse) : this(
        account = response.account,
        bankName = response.bankName,
        qrCodeUrl = response.qrCodeUrl,
        spayd = response.spayd
    )
}
