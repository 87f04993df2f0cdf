/*
 * Serializable response model for a gallery, made of item groups and an optional action for
 * opening the full gallery.
 */
package cz.pridador.base.api.product.detail.api.model.general.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
class Gallery(
    val fullGallery: AppAction?,
    val groups: List<GalleryGroup>,
)
