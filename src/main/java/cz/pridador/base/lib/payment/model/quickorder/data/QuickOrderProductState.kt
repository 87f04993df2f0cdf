/*
 * Holds one quick-order product's display data, buy info, catalogue pricing, optional quantity
 * discounts and both unit and total prices; the file-level suppression silences visibility and
 * exposure checks on these types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.lib.payment.model.quickorder.data

import cz.pridador.base.api.catalog.api.model.data.PriceInfo
import cz.pridador.base.api.catalog.api.model.data.ProductQuantityDiscounts

/**
 * Nothing here computes totalPrice from price or keeps totalPriceFormatted in step with
 * totalPrice; callers supply all three.
 */
data class QuickOrderProductState(
    val id: Int,
    val name: String,
    val imageUrl: String?,
    val buyInfo: QuickOrderBuyInfo,
    val priceInfo: PriceInfo,
    val quantityDiscounts: ProductQuantityDiscounts?,
    val price: Double,
    val totalPrice: Double,
    val totalPriceFormatted: String
)
