package cz.pridador.base.api.product.detail.api.model.general.response

import kotlinx.serialization.Serializable

/**
 * @property type - [Int] code of item type
 * @property name - can be used for title of group
 */
@Serializable
class GalleryGroup(
    val type: Int?,
    val name: String?,
    val items: List<GalleryGroupItem>?,
)
