/*
 * Data model for one visual search product: a product with its cart amount and descriptor, usable
 * wherever ProductWithAmount or SelfEntity is expected.
 */
package cz.pridador.base.lib.catalog.visual.search.model.data

import cz.pridador.base.api.product.api.model.data.AmountInCart
import cz.pridador.base.api.product.api.model.data.Product
import cz.pridador.base.api.product.api.model.data.ProductWithAmount
import cz.pridador.base.utils.action.model.data.Descriptor
import cz.pridador.base.utils.action.model.data.SelfEntity

data class VisualSearchProduct(
    override val self: Descriptor,
    override val product: Product,
    override val amountInCart: AmountInCart,
) : ProductWithAmount, SelfEntity
