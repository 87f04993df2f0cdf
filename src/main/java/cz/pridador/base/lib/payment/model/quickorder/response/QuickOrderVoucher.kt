/*
 * Serializable voucher in a quick order response: a required code, plus an optional expiration and
 * an optional discount, each given both as a raw value and as display text.
 */
package cz.pridador.base.lib.payment.model.quickorder.response

import kotlinx.serialization.Serializable
import kotlin.time.Instant

@Serializable
class QuickOrderVoucher(
    val code: String,
    val expiration: Instant?,
    val expirationText: String?,
    val discountPrice: Double?,
    val discountPriceFormatted: String?
)
