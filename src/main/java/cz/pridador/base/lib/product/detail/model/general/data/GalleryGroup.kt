/*
 * Converts a gallery group response and picks its GalleryType by numeric position, copying name
 * and items across.
 */
package cz.pridador.base.lib.product.detail.model.general.data

class GalleryGroup(
    val type: GalleryType,
    val name: String?,
    val items: List<GalleryGroupItem>?,
) {
    constructor(response: cz.pridador.base.lib.product.detail.model.general.response.GalleryGroup) : this(
        type = GalleryType.entries.getOrNull(response.type ?: 0) ?: GalleryType.PLACEHOLDER,
        name = response.name,
        items = response.items?.map { GalleryGroupItem(it) },
    )

    enum class GalleryType {
        // The constructor selects entries by index, so reordering this list changes how response
        // types map.
        PLACEHOLDER, MAIN_PHOTOS, MODEL_3D, VIDEOS, USER_PHOTOS,
    }
}
