package cz.pridador.base.lib.payment.model.quickorder.request

import kotlinx.serialization.Serializable
import kotlin.time.Instant as e_2

/**
 * Serializable voucher; expiration, its text and both discount fields may each be null.
 */
@Serializable
class QuickOrderVoucher(
    val code: String,
    val expiration: e_2?,
    val expirationText: String?,
    val discountPrice: Double?,
    val discountPriceFormatted: String?,
)
