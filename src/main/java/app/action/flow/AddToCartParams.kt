/*
 * Carries one add-to-cart request: the product, the list it was picked from (or null) and the
 * quantity. Two requests are equal when all three fields are equal.
 */
package app.action.flow

import cz.pridador.base.api.catalog.api.model.data.Product
import cz.pridador.base.api.catalog.navigation.model.ProductListParams

internal class AddToCartParams(
    val product: Product,
    val productListParams: ProductListParams?,
    val count: Int,
)
{
    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        if (other !is AddToCartParams) return false
        // All three fields must match, and two null list contexts count as equal; hashCode must
        // change whenever these checks change.
        if (product != other.product) return false
        if (productListParams != other.productListParams) return false
        if (count != other.count) return false
        return true
    }

    override fun hashCode(): Int
    {
        var result = product.hashCode()
        // A null list context adds 0, so two requests with null contexts still get the same hash.
        result = 31 * result + (productListParams?.hashCode() ?: 0)
        result = 31 * result + count
        return result
    }

    override fun toString(): String
    {
        return "Params(product=$product, productListParams=$productListParams, count=$count)"
    }
}
