/*
 * Groups a product's parameter variants and wear variants, built either from the response or taken
 * from the shared empty NONE value.
 */
package cz.pridador.base.lib.product.detail.model.variants.data

import cz.pridador.base.lib.product.detail.model.variants.response.ProductVariants as ProductVariantsResponse

data class ProductVariants(
    val variants: List<ProductVariant>,
    val wearVariants: List<ProductWearVariant>,
) {
    fun isNotEmpty(): Boolean = variants.isNotEmpty() || wearVariants.isNotEmpty()

    companion object {
        val NONE =
            ProductVariants(
                variants = emptyList(),
                wearVariants = emptyList(),
            )
    }

    constructor(response: ProductVariantsResponse) : this(
        variants = response.variants.mapNotNull { ProductVariant(it) },
        wearVariants = response.wearVariants.map { ProductWearVariant(it) },
    )
}
