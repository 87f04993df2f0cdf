/*
 * Pairs a product list item with the list it was shown in and compares by value. Unlike
 * AddToCartParams, it holds no quantity.
 */
package app.action.flow

import cz.pridador.base.api.catalog.navigation.model.ProductListParams
import cz.pridador.base.lib.catalog.model.product.data.ProductListItem

class ProductParams(
    val product: ProductListItem,
    val productListParams: ProductListParams?,
)
{
    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        if (other !is ProductParams) return false
        if (product != other.product) return false
        if (productListParams != other.productListParams) return false
        return true
    }

    override fun hashCode(): Int
    {
        var result = product.hashCode()
        // A null list context adds 0. For example, a product hash h with null params gives 31*h.
        result = 31 * result + (productListParams?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String
    {
        return "Params(product=$product, productListParams=$productListParams)"
    }
}
