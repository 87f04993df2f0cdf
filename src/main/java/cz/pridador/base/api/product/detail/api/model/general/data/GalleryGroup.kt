/*
 * Maps a gallery group response, decoding its numeric type into GalleryType and converting each
 * item.
 */
package cz.pridador.base.api.product.detail.api.model.general.data

class GalleryGroup(
    val type: GalleryType,
    val name: String?,
    val items: List<GalleryGroupItem>?
) {
    /**
     * A null type is read as 0. An out-of-range code such as 7 or -1 yields PLACEHOLDER. A null
     * item list stays null.
     */
    constructor(response: cz.pridador.base.api.product.detail.api.model.general.response.GalleryGroup) : this(
        // The response type is the ordinal of GalleryType
        type = GalleryType.entries.getOrNull(response.type ?: 0) ?: GalleryType.PLACEHOLDER,
        name = response.name,
        items = response.items?.map { GalleryGroupItem(it) }
    )

    enum class GalleryType {
        // Index 0, so it also stands for a missing type.
        PLACEHOLDER,
        MAIN_PHOTOS,
        MODEL_3D,
        VIDEOS,
        USER_PHOTOS
    }
}
