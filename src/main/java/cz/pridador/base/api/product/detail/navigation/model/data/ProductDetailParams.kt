/*
 * Defines the navigation parameters for a product detail screen, which identify the product either
 * by a numeric id or by a Meta value. Either way they can also carry a continuation, a hashed
 * shared identifier and preview info. The sealed class is serialized by a custom serializer that
 * lists its two subclasses. appendContinue returns a copy of either subclass with only the
 * continuation replaced.
 */
package cz.pridador.base.api.product.detail.navigation.model.data

import cz.pridador.base.api.catalog.api.model.data.Price
import cz.pridador.base.utils.navigation.model.data.Meta
import cz.pridador.base.utils.navigation.model.data.SharedIdentifier

import kotlinx.serialization.Serializable

import polymorphic.SubclassSerializer
import polymorphic.SubclassEntry

/**
 * A new subclass must be added to the entry list in ProductDetailParamsSerializer and to the when
 * in appendContinue, which has no else branch.
 */
@Serializable(with = ProductDetailParams.ProductDetailParamsSerializer::class)
sealed class ProductDetailParams {

    /**
     * Both subclasses override these with default null, so callers can read them without checking
     * the subclass.
     */
    abstract val productDetailContinue: ProductDetailContinue?
    abstract val sharedIdentifier: HashedProductIdentifier?
    abstract val productInfo: ProductInfo?

    fun appendContinue(pdc: ProductDetailContinue?): ProductDetailParams =
        when (this) {
            is WithId -> copy(productDetailContinue = pdc)
            is WithMeta -> copy(productDetailContinue = pdc)
        }

    /**
     * Identifies a product only by a hash; equal to any [SharedIdentifier] with the same hash code.
     */
    @Serializable
    class HashedProductIdentifier(
        private val hash: Int,
    ) : SharedIdentifier {

        override fun hashCode(): Int = hash

        override fun equals(other: Any?): Boolean {
            return if (this === other) true else {
                (other is SharedIdentifier && this.hashCode() == other.hashCode())
            }
        }
    }

    /**
     * As a data class it provides the copy that appendContinue uses, which keeps productId
     * unchanged.
     */
    @Serializable
    data class WithId(
        val productId: Int,
        override val productDetailContinue: ProductDetailContinue? = null,
        override val sharedIdentifier: HashedProductIdentifier? = null,
        override val productInfo: ProductInfo? = null,
    ) : ProductDetailParams()

    @Serializable
    data class WithMeta(
        val meta: Meta,
        override val productDetailContinue: ProductDetailContinue? = null,
        override val sharedIdentifier: HashedProductIdentifier? = null,
        override val productInfo: ProductInfo? = null,
    ) : ProductDetailParams()

    /**
     * ratingStars defaults to 0f and ratingCount to null, so decoding accepts input that omits
     * either field.
     */
    @Serializable
    data class ProductInfo(
        val name: String,
        val imgUrl: String,
        val price: Price,
        val ratingStars: Float = 0f,
        val ratingCount: Int? = null
    )

    companion object {

        /**
         * Passed to the serializer below as its second argument.
         */
        private const val TAG = "ProductDetailParams"
    }

    // Serializes the sealed hierarchy through its registered subclasses
    object ProductDetailParamsSerializer : SubclassSerializer<ProductDetailParams>(
        listOf(
            SubclassEntry(WithId::class, WithId.serializer()),
            SubclassEntry(WithMeta::class, WithMeta.serializer()),
        ).let { subclasses -> { subclasses } },
        TAG
    )
}
