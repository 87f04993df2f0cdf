/*
 * Converts a response-layer variant into this data model, keeping its parameter type name, group
 * id, optional group icon and mapped values. The companion invoke is called like a constructor but
 * can return null.
 */
package cz.pridador.base.api.product.detail.api.model.variants.data

import cz.pridador.base.api.product.detail.api.model.variants.response.ProductVariant as ResponseProductVariant

data class ProductVariant(
    val parameterTypeName: String,
    val parameterTypeGroupId: Int,
    val parameterTypeGroupIcon: String?,
    val invalidated: Boolean,
    val values: List<ProductVariantValue>,
) {

    companion object {
        // Variants without a parameter type name are skipped
        internal operator fun invoke(variant: ResponseProductVariant): ProductVariant? {
            // The elvis return leaves invoke before any object is built. invalidated always starts
            // false, and each response value maps one-to-one to a ProductVariantValue.
            return ProductVariant(
                parameterTypeName = variant.parameterTypeName ?: return null,
                parameterTypeGroupId = variant.parameterTypeGroupId,
                parameterTypeGroupIcon = variant.parameterTypeGroupIcon,
                invalidated = false,
                values = variant.values.map { ProductVariantValue(it) }
            )
        }
    }
}
