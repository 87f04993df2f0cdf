/*
 * Converts one gallery response item by wrapping its image in a GalleryImage and turning each
 * custom action into an AppAction.
 */
package cz.pridador.base.lib.product.detail.model.general.data

import cz.pridador.base.utils.action.model.data.AppAction
import appaction.toAppAction

data class GalleryGroupItem(
    val id: Int,
    val image: GalleryImage,
    val customActions: List<AppAction>?,
) {
    constructor(response: cz.pridador.base.lib.product.detail.model.general.response.GalleryGroupItem) : this(
        id = response.id,
        image = GalleryImage(response.image),
        customActions = response.customActions?.map { it.toAppAction() },
    )
}
