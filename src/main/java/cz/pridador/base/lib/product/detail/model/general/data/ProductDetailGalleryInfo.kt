/*
 * Bundles what a product gallery shows: an image group that is always present, optional 3D-model
 * and user-photo groups, stickers, corner sticker texts and an optional placeholder image.
 */
package cz.pridador.base.lib.product.detail.model.general.data

import app.resource.LocalizedText
import app.serialization.StickerIconModel
import cz.pridador.base.api.gallery.navigation.model.GalleryGroup
import cz.pridador.base.utils.action.model.data.AppAction

/**
 * Visibility flags are stored separately from the groups they affect, so a present user-photo
 * group can still be marked hidden.
 */
data class ProductDetailGalleryInfo(
    val imageUrls: GalleryGroup.Images,
    val threeDimensionalModel: GalleryGroup.ThreeDimensionalModel?,
    val userPhotos: GalleryGroup.UserPhotos?,
    val userPhotosVisible: Boolean,
    val userPhotosCount: Int?,
    val selectedImageIndex: Int,
    val stickers: List<StickerIconModel>,
    val saleOverVisible: Boolean,
    val cornerStickerInfoText: LocalizedText?,
    val cornerStickerText: LocalizedText?,
    val usePlaceholder: Boolean,
    val placeholderImage: String?,
    val commodityProducerRootAction: AppAction?,
)
