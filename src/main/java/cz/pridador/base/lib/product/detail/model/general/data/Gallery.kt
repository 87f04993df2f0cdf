/*
 * Turns a gallery response into app data by converting the optional full-gallery action and
 * wrapping each response group in a GalleryGroup.
 */
package cz.pridador.base.lib.product.detail.model.general.data

import cz.pridador.base.utils.action.model.data.AppAction
import appaction.toAppAction

data class Gallery(
    val fullGallery: AppAction?,
    val groups: List<GalleryGroup>,
) {
    /**
     * A null fullGallery stays null, and groups keep the response order.
     */
    constructor(response: cz.pridador.base.lib.product.detail.model.general.response.Gallery) : this(
        fullGallery = response.fullGallery?.toAppAction(),
        groups = response.groups.map {
            GalleryGroup(it)
        },
    )
}
