/*
 * Groups a product's parameter variants and wear variants, converting both lists from the response
 * model.
 */
package cz.pridador.base.api.product.detail.api.model.variants.data

import cz.pridador.base.api.product.detail.api.model.variants.response.ProductVariants as ResponseProductVariants

data class ProductVariants(
    val variants: List<ProductVariant>,
    val wearVariants: List<ProductWearVariant>,
) {

    internal constructor(variants: ResponseProductVariants) : this(
        variants = variants.variants.mapNotNull {
            // Returns null for a variant without a parameter type name, and mapNotNull drops it.
            ProductVariant(it)
        },
        wearVariants = variants.wearVariants.map {
            ProductWearVariant(it)
        }
    )

    /**
     * True when either list has an entry, e.g. no parameter variants but one wear variant gives
     * true.
     */
    val isNotEmpty: Boolean
        get() = variants.isNotEmpty() || wearVariants.isNotEmpty()

    companion object {
        // Shared empty instance; its isNotEmpty is false.
        val NONE: ProductVariants = ProductVariants(emptyList(), emptyList())
    }
}
