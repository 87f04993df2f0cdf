/*
 * Pairs a product with its amount in cart, as ProductWithAmount requires, and adds a separate
 * minimum amount held as a Double.
 */
package cz.pridador.base.lib.crosssell.model

import cz.pridador.base.api.catalog.api.model.data.AmountInCart
import cz.pridador.base.api.catalog.api.model.data.Product
import cz.pridador.base.api.catalog.api.model.data.ProductWithAmount

data class CrossSellProduct(
    override val amountInCart: AmountInCart,
    override val product: Product,
    val minimumAmount: Double,
) : ProductWithAmount
