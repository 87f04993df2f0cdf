/*
 * Models one variant parameter and builds it from a response group. The secondary constructor
 * turns each response value into a ProductVariantParameterValue. The id is passed in as is, and
 * only the name comes from the response.
 */
package cz.pridador.base.lib.product.detail.model.variant.data

import keyed.KeyedItemImpl

import cz.pridador.base.lib.product.detail.model.variant.response.ProductDetailVariantParameterGroup
import cz.pridador.base.utils.ktx.buildValues

data class ProductVariantParameter(
    val id: String,
    val name: String,
    val values: List<ProductVariantParameterValue>,
) {
    // Values are keyed by their string form; repeated keys are allowed and get a numeric suffix.
    constructor(
        id: String,
        response: ProductDetailVariantParameterGroup,
    ) : this(
        id = id,
        name = response.name,
        values = response.values.buildValues { KeyedItemImpl(it.toString(), true) }.map { (id, parameter) ->
            ProductVariantParameterValue(
                id = id,
                description = parameter.description,
                products = parameter.products
            )
        }
    )
}
