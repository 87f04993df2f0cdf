/*
 * Pairs a numeric product ID with the discount code that goes with it.
 */
package cz.pridador.base.lib.detail.misc.model.data.cashback

data class ProductWithVoucher(
    val productId: Int,
    val discountCode: String,
)
