/*
 * Pairs a product with its cart amount and an optional reservedUntil value.
 */
package cz.pridador.catalog.crosssell.model

import cz.pridador.base.api.product.api.model.data.AmountInCart
import cz.pridador.base.api.product.api.model.data.Product
import cz.pridador.base.api.product.api.model.data.ProductWithAmount
import kotlinx.coroutines.flow.g_2

/**
 * Implements ProductWithAmount by overriding amountInCart and product; reservedUntil may be null.
 */
data class CrossSellProduct(
    override val amountInCart: AmountInCart,
    override val product: Product,
    val reservedUntil: g_2?,
) : ProductWithAmount
