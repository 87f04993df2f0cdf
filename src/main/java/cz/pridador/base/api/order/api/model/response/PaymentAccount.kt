package cz.pridador.base.api.order.api.model.response

import kotlinx.serialization.Serializable

/**
 * One account a QR payment can be sent to; only spayd may be null.
 */
@Serializable
class PaymentAccount(
    val account: String,
    val bankName: String,
    val qrCodeUrl: String,
    val spayd: String?,
)
