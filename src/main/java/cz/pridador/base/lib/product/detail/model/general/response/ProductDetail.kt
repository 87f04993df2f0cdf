package cz.pridador.base.lib.product.detail.model.general.response

import cz.pridador.base.utils.action.model.response.Descriptor
import kotlinx.serialization.Serializable

/**
 * Product detail as the server sends it: the link to itself, the product id and name, and the
 * gallery of its images.
 */
@Serializable
class ProductDetail(
    val self: Descriptor,
    val id: Int,
    val name: String,
    val gallery: Gallery,
)
