package cz.pridador.base.api.product.detail.api.model.variant.response

import kotlinx.serialization.Serializable

/**
 * Wire shape for the variants of a product; a missing "productVariants" leaves it null.
 */
@Serializable
class ProductDetailVariantInfo(
    val productVariants: List<ProductDetailVariant>? = null,
)
