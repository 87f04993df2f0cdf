/*
 * Groups variant parameter values under a localized name, converting each response value through
 * ProductDetailVariantParam's response constructor.
 */
package cz.pridador.base.api.catalog.product.detail.api.model.model.variant.data

import app.resource.LocalizedText

data class ProductDetailVariantParamGroup(
    val name: LocalizedText?,
    val id: Int,
    val values: List<ProductDetailVariantParam>,
) {

    /**
     * A null response name stays null, while a null values list becomes an empty list, so values
     * is never null.
     */
    constructor(
        response: cz.pridador.base.api.product.detail.api.model.variant.response.ProductDetailVariantParamGroup
    ) : this(
        name = response.name?.let { LocalizedText.of(it) },
        id = response.tId,
        values = response.values?.map {
            ProductDetailVariantParam(
                response = it
            )
        }.orEmpty()
    )

}
