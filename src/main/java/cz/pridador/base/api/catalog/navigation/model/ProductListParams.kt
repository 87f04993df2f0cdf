/*
 * Models serializable parameters for loading a product list, one variant per source: category,
 * pack, search term or commodity group. Each carries an optional continuation, and appendContinue
 * swaps it into a copy of the same variant.
 */
package cz.pridador.base.api.catalog.navigation.model

import cz.pridador.base.api.catalog.navigation.model.data.ProductListContinue
import kotlinx.serialization.Serializable

@Serializable
public sealed class ProductListParams {
    /**
     * Null means none was given; each variant defaults it to null.
     */
    public abstract val productListContinue: ProductListContinue?

    @Serializable
    public data class Products(
        override val categoryId: Int,
        override val categoryTypeId: Int,
        override val categoryType: String,
        override val productListContinue: ProductListContinue? = null,
    ) : ProductListParams(), CategoryParams

    @Serializable
    public data class Pack(
        val packId: Int,
        override val productListContinue: ProductListContinue? = null,
    ) : ProductListParams()

    @Serializable
    public data class Search(
        val searchTerm: String,
        override val productListContinue: ProductListContinue? = null,
        val productListInstanceType: ProductListInstanceType = ProductListInstanceType.Params,
    ) : ProductListParams()

    @Serializable
    public data class CommodityGroup(
        val commodityGroupId: Int,
        override val productListContinue: ProductListContinue? = null,
    ) : ProductListParams()

    public fun appendContinue(plc: ProductListContinue?): ProductListParams {
        /**
         * The when covers every sealed variant, so a new subclass must be added here; copy keeps
         * the other fields, and passing null clears the token.
         */
        return when (this) {
            is Products -> copy(productListContinue = plc)
            is Pack -> copy(productListContinue = plc)
            is Search -> copy(productListContinue = plc)
            is CommodityGroup -> copy(productListContinue = plc)
        }
    }

    public companion object {
        public const val TAG: String = "ProductListParams"
    }

    /**
     * Implemented by Products, so callers can read the category fields without naming that
     * variant.
     */
    public interface CategoryParams {
        public val categoryId: Int
        public val categoryTypeId: Int
        public val categoryType: String
    }
}
