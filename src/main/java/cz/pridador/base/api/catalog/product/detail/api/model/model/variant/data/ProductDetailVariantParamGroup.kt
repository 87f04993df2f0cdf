package cz.pridador.base.api.catalog.product.detail.api.model.model.variant.data

import app.resource.LocalizedText as StreamName

data class ProductDetailVariantParamGroup(
    val name: StreamName?,
    val id: Int,
    val values: List<ProductDetailVariantParam>,
) {

    constructor(
        response: cz.pridador.base.api.product.detail.api.model.variant.response.ProductDetailVariantParamGroup
    ) : this(
        name = response.name?.let { StreamName.of(it) },
        id = response.tId,
        values = response.values?.map {
            ProductDetailVariantParam(
                response = it
            )
        }.orEmpty()
    )

}
