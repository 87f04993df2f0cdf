/*
 * Maps one gallery item response, keeping its id, converting its image through GalleryImage and
 * converting each custom action to an AppAction.
 */
package cz.pridador.base.api.product.detail.api.model.general.data

import appaction.toAppAction

import cz.pridador.base.utils.action.model.data.AppAction

data class GalleryGroupItem(
    val id: Int,
    val image: GalleryImage,
    val customActions: List<AppAction>?
) {
    /**
     * A null custom-action list stays null rather than becoming empty.
     */
    constructor(response: cz.pridador.base.api.product.detail.api.model.general.response.GalleryGroupItem) : this(
        id = response.id,
        image = GalleryImage(response.image),
        customActions = response.customActions?.map { it.toAppAction() }
    )
}
