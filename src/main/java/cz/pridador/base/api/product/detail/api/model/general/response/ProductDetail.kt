package cz.pridador.base.api.product.detail.api.model.general.response

import cz.pridador.base.utils.action.model.response.Descriptor
import kotlinx.serialization.Serializable

/**
 * Product detail as the server sends it: the link to itself, the product id and name, and the
 * gallery of its images. Same shape as the lib copy, with this package's Gallery.
 */
@Serializable
class ProductDetail(
    val self: Descriptor,
    val id: Int,
    val name: String,
    val gallery: Gallery,
)
