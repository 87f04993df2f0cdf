/*
 * Converts a response variant into the app model, keeping its group id and icon, marking it not
 * invalidated, and converting each of its values through ProductVariantValue.
 */
package cz.pridador.base.lib.product.detail.model.variants.data

import cz.pridador.base.lib.product.detail.model.variants.response.ProductVariant as ProductVariantResponse

data class ProductVariant(
    val parameterTypeName: String,
    val parameterTypeGroupId: Int,
    val parameterTypeGroupIcon: String?,
    val invalidated: Boolean,
    val values: List<ProductVariantValue>,
) {
    companion object {
        // Variants without a parameter type name are skipped.
        internal operator fun invoke(response: ProductVariantResponse): ProductVariant? {
            return ProductVariant(
                parameterTypeName = response.parameterTypeName ?: return null,
                parameterTypeGroupId = response.parameterTypeGroupId,
                parameterTypeGroupIcon = response.parameterTypeGroupIcon,
                invalidated = false,
                values = response.values.map { ProductVariantValue(it) },
            )
        }
    }
}
