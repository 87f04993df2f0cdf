/*
 * Groups variant values under a localized name, converting a response group and each of its
 * values.
 */
package cz.pridador.base.api.product.detail.api.model.variant.data

import app.resource.LocalizedText
import app.resource.LabelFactory.plainText

data class ProductDetailVariantParamGroup(
    val name: LocalizedText?,
    val id: Int,
    val values: List<ProductDetailVariantParam>,
) {

    /**
     * A null values list becomes empty; renderType, art and artTitle are dropped.
     */
    constructor(response: cz.pridador.base.api.product.detail.api.model.variant.response.ProductDetailVariantParamGroup) : this(
        name = response.name?.plainText(),
        id = response.tId,
        values = response.values?.map { ProductDetailVariantParam(response = it) } ?: listOf(),
    )
}
