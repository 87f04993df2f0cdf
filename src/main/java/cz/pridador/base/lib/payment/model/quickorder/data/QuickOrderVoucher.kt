/*
 * Holds a voucher's code, optional expiry and optional discount, each both raw and preformatted,
 * mapped from the response model of the same name.
 */
package cz.pridador.base.lib.payment.model.quickorder.data

import cz.pridador.base.lib.payment.model.quickorder.response.QuickOrderVoucher as QuickOrderVoucherResponse
import kotlin.time.Instant

data class QuickOrderVoucher(
    val code: String,
    val expiration: Instant?,
    val expirationText: String?,
    val discountPrice: Double?,
    val discountPriceFormatted: String?,
) {
    /**
     * Copies each field one-to-one from the response without conversion or validation, so nulls
     * pass through unchanged.
     */
    constructor(response: QuickOrderVoucherResponse) : this(
        code = response.code,
        expiration = response.expiration,
        expirationText = response.expirationText,
        discountPrice = response.discountPrice,
        discountPriceFormatted = response.discountPriceFormatted,
    )
}
