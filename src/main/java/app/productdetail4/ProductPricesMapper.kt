/*
 * Turns an incoming flow into a price flow by running ProductPricesTransform through
 * transformLatest, with kind choosing the int passed to it. The companion builds ProductPrices
 * directly from an older product detail.
 */
package app.productdetail4

import kotlinx.coroutines.flow.Flow
import app.mvi.Transformer
import app.productdetail3.ProductPricesTransform
import app.product.ProductDetailRepository2
import cz.pridador.base.lib.product.detail.model.general.data.OldProductDetail
import cz.pridador.base.lib.product.detail.model.general.data.ProductPrices
import kotlinx.coroutines.flow.transformLatest

class ProductPricesMapper(
    private val repository: ProductDetailRepository2,
    private val kind: Int,
) : Transformer {

    override fun Flow<Any?>.transform(): Flow<Any?> {
        // Kinds 0 to 3 pass 3, 6, 11 and 15; any other kind, negative ones included, passes 17.
        // transformLatest cancels the running transform when a new upstream value arrives.
        return when (kind) {
            0 -> this.transformLatest(ProductPricesTransform(null, this@ProductPricesMapper, 3))
            1 -> this.transformLatest(ProductPricesTransform(null, this@ProductPricesMapper, 6))
            2 -> this.transformLatest(ProductPricesTransform(null, this@ProductPricesMapper, 11))
            3 -> this.transformLatest(ProductPricesTransform(null, this@ProductPricesMapper, 15))
            else -> this.transformLatest(ProductPricesTransform(null, this@ProductPricesMapper, 17))
        }
    }

    companion object {
        /**
         * The second argument is always null. The flags are true only when a secondary price or a
         * pre-discount description is present.
         */
        @JvmStatic
        fun createProductPrices(
            mapper: ProductPricesMapper,
            productDetail: OldProductDetail,
        ): ProductPrices = ProductPrices(
            productDetail.product.price,
            null,
            productDetail.product.price.secondaryPrice != null,
            productDetail.descriptionForPriceBeforeDiscount != null
        )
    }
}
