/*
 * Maps a gallery response. The optional full-gallery action becomes an AppAction, and each group
 * is converted in order through GalleryGroup's response constructor.
 */
package cz.pridador.base.api.product.detail.api.model.general.data

import appaction.toAppAction

import cz.pridador.base.utils.action.model.data.AppAction

data class Gallery(
    val fullGallery: AppAction?,
    val groups: List<GalleryGroup>
) {
    constructor(response: cz.pridador.base.api.product.detail.api.model.general.response.Gallery) : this (
        fullGallery = response.fullGallery?.toAppAction(),
        groups = response.groups.map { GalleryGroup(it) }
    )
}
