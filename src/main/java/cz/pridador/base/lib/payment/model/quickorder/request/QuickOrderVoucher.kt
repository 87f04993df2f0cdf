/*
 * Serializable voucher: a required code, plus optional expiration (Instant and text) and discount
 * (number and formatted text).
 */
package cz.pridador.base.lib.payment.model.quickorder.request

import kotlinx.serialization.Serializable
import kotlin.time.Instant

@Serializable
class QuickOrderVoucher(
    val code: String,
    val expiration: Instant?,
    val expirationText: String?,
    val discountPrice: Double?,
    val discountPriceFormatted: String?,
)
