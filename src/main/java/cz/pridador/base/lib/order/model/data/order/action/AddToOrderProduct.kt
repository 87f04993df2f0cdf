/*
 * Bundles a product with its own descriptor, its amount in the cart and the action that adds it to
 * an order.
 */
package cz.pridador.base.lib.order.model.data.order.action

import cz.pridador.base.api.catalog.api.model.data.AmountInCart
import cz.pridador.base.api.catalog.api.model.data.Product
import cz.pridador.base.api.catalog.api.model.data.ProductEntity
import cz.pridador.base.api.catalog.api.model.data.ProductWithAmount
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.Descriptor
import cz.pridador.base.utils.action.model.data.SelfEntity

/**
 * Product, self and amountInCart satisfy the three implemented interfaces; addToOrderAction is the
 * only extra property.
 */
data class AddToOrderProduct(
    override val product: Product,
    override val self: Descriptor,
    val addToOrderAction: AppAction,
    override val amountInCart: AmountInCart
) : ProductEntity, SelfEntity, ProductWithAmount
