/*
 * Variant section of product detail: two optional localized titles, the list of
 * ProductDetailVariant items, and a ProductVariants value.
 */
package cz.pridador.base.lib.product.detail.model.general.data

import cz.pridador.base.api.catalog.product.detail.api.model.model.variant.data.ProductDetailVariant
import cz.pridador.base.lib.product.detail.model.variants.data.ProductVariants
import app.resource.LocalizedText

data class ProductDetailVariantSection(
    val title: LocalizedText?,
    val wearTitle: LocalizedText?,
    val variantList: List<ProductDetailVariant>,
    val variants: ProductVariants,
)
