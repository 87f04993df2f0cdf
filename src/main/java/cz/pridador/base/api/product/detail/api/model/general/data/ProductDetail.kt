/*
 * Maps the product detail response to its data form, converting self through Descriptor.toData and
 * the gallery through Gallery.
 */
package cz.pridador.base.api.product.detail.api.model.general.data

import cz.pridador.base.utils.action.model.data.Descriptor
import cz.pridador.base.utils.action.model.data.SelfEntity

data class ProductDetail(
    override val self: Descriptor,
    val id: Int,
    val name: String,
    val gallery: Gallery?
) : SelfEntity {

    constructor(response: cz.pridador.base.api.product.detail.api.model.general.response.ProductDetail) : this(
        self = Descriptor.toData(response.self),
        id = response.id,
        name = response.name,
        gallery = response.gallery.let(::Gallery)
    )
}
