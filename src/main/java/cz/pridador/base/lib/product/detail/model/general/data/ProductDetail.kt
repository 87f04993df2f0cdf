package cz.pridador.base.lib.product.detail.model.general.data

import cz.pridador.base.lib.product.detail.model.general.response.ProductDetail as ProductDetailResponse
import cz.pridador.base.utils.action.model.data.Descriptor
import cz.pridador.base.utils.action.model.data.SelfEntity

/**
 * @property self link to product detail
 * @property id product id
 * @property name product name
 * @property gallery product images
 */
data class ProductDetail(
    override val self: Descriptor,
    val id: Int,
    val name: String,
    val gallery: Gallery?
) : SelfEntity {

    /**
     * Gallery is always built here, so this constructor never yields a null gallery, even though
     * the property allows one.
     */
    constructor(response: ProductDetailResponse) : this(
        self = Descriptor.toData(response.self),
        id = response.id,
        name = response.name,
        gallery = Gallery(response.gallery),
    )
}
