/*
 * Models the two ways to open a product detail, by numeric id or by navigation Meta, each
 * optionally carrying a ProductDetailContinue and serialized through a serializer chosen by
 * concrete subclass.
 */
package cz.pridador.base.api.catalog.product.detail.navigation.model

import cz.pridador.base.utils.navigation.model.data.Meta
import kotlinx.serialization.Serializable
import polymorphic.SubclassEntry
import polymorphic.SubclassSerializer

@Serializable(with = ProductDetailParams.ProductDetailParamsSerializer::class)
sealed class ProductDetailParams {

    abstract val productDetailContinue: ProductDetailContinue?

    fun appendContinue(pdc: ProductDetailContinue?): ProductDetailParams {
        // The exhaustive when forces any new subclass to be handled here; each branch returns a
        // copy and leaves the receiver unchanged, and a null pdc clears an existing continuation.
        return when (this) {
            is WithId -> copy(productDetailContinue = pdc)
            is WithMeta -> copy(productDetailContinue = pdc)
        }
    }

    companion object {
        const val TAG = "ProductDetailParams"
    }

    // Picks the subclass serializer by the concrete subtype.
    object ProductDetailParamsSerializer : SubclassSerializer<ProductDetailParams>(
        listOf(
            SubclassEntry(WithId::class, WithId.serializer()),
            SubclassEntry(WithMeta::class, WithMeta.serializer()),
        ).let { subclasses -> { subclasses } },
        "ProductDetailParams",
    )

    /**
     * The continuation defaults to null in both subclasses, so callers may omit it.
     */
    @Serializable
    data class WithId(
        val productId: Int,
        override val productDetailContinue: ProductDetailContinue? = null,
    ) : ProductDetailParams()

    @Serializable
    data class WithMeta(
        val meta: Meta,
        override val productDetailContinue: ProductDetailContinue? = null,
    ) : ProductDetailParams()
}
