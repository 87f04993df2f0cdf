/*
 * Serializable list of gallery groups, each encoded by GalleryGroupSerializer, plus a position
 * that decodes as 0 when absent.
 */
package cz.pridador.base.api.gallery.navigation.model

import kotlinx.serialization.Serializable

@Serializable
data class GalleryGroups(
    val groups: List<@Serializable(with = GalleryGroup.GalleryGroupSerializer::class) GalleryGroup>,
    val position: Int = 0,
) {
    companion object {
        const val TAG = "GalleryGroups"
    }
}
