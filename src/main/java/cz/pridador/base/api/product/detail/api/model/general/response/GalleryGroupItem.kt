/*
 * Serializable response model for one gallery item: its id, its image and optional custom actions.
 */
package cz.pridador.base.api.product.detail.api.model.general.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
class GalleryGroupItem(
    val id: Int,
    val image: GalleryImage,
    val customActions: List<AppAction>?,
)
