/*
 * Turns the gallery groups of a product detail into the ProductDetailGalleryInfo used by the
 * detail screen. The loader is itself a suspend function of DetailScreenParams. It picks the main,
 * placeholder, 3D-model and user-photo groups by type and keeps a 3D model only when AR viewing is
 * available and the repository confirms its link. It also adds stickers and corner-sticker texts
 * from the old product detail. An exception thrown inside becomes a failed Result, and a product
 * without a gallery gives success(null).
 */
package app.productdetail4

import app.product.ProductDetailRepository2
import app.texts2.LocalizedStrings
import cz.pridador.base.api.gallery.navigation.model.GalleryImage
import cz.pridador.base.api.gallery.navigation.model.UserGalleryImage
import cz.pridador.base.lib.product.detail.model.general.data.GalleryGroup
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailGalleryInfo

internal class GalleryInfoLoader(
    private val productDetailRepository: ProductDetailRepository2
) : suspend (DetailScreenParams) -> Result<ProductDetailGalleryInfo?> {
    override suspend fun invoke(params: DetailScreenParams): Result<ProductDetailGalleryInfo?> {
        return runCatching {
            // This return leaves invoke directly with success(null), so runCatching never wraps
            // it.
            val gallery = params.productDetail.gallery ?: return Result.success(null)
            // Only the first group of each type is used; later groups of the same type are
            // ignored.
            val placeholderGroup = gallery.groups.firstOrNull { it.type == GalleryGroup.GalleryType.PLACEHOLDER }
            // With no main photos the placeholder group stands in, which is what later sets
            // usePlaceholder.
            val mainPhotosGroup = gallery.groups.firstOrNull { it.type == GalleryGroup.GalleryType.MAIN_PHOTOS }
                ?: placeholderGroup
            // When the config reports no AR viewer, the group is dropped, which also skips the
            // repository availability check below.
            val model3dGroup = gallery.groups
                .firstOrNull { it.type == GalleryGroup.GalleryType.MODEL_3D }
                ?.takeIf { params.detailConfig.isArViewerAvailable() }
            // Only the first item of the model group is searched for a gallery3dModelGlb action;
            // its form's meta href is the candidate link.
            val href = model3dGroup?.items?.firstOrNull()?.customActions.orEmpty()
                .firstOrNull { it.appLink == "gallery3dModelGlb" }
                ?.form?.meta?.href
            // The model link is kept only when the repository confirms it
            val arHref = href?.takeIf { productDetailRepository.checkAvailable(it) }

            val userImagesGroup = gallery.groups.firstOrNull { it.type == GalleryGroup.GalleryType.USER_PHOTOS }
            val userPhotos = userImagesGroup?.let {
                // A user-photo group with no name, or with null or empty items, gives no user
                // photos.
                val name = it.name ?: return@let null
                val items = it.items
                if (items.isNullOrEmpty()) null
                else cz.pridador.base.api.gallery.navigation.model.GalleryGroup.UserPhotos(
                    name = name,
                    images = items.map { item ->
                        UserGalleryImage(
                            item.image.url,
                            item.customActions.orEmpty()
                                .firstOrNull { it.appLink == "userCommodityReview" }?.form
                        )
                    }
                )
            }
            // Null when there are no usable user photos; it drives both userPhotosVisible and
            // userPhotosCount.
            val userGalleryCount = userPhotos?.images?.size

            // imageUrls passes the same URL as both GalleryImage arguments; with neither a main
            // nor a placeholder group it is an unnamed empty list.
            ProductDetailGalleryInfo(
                imageUrls = cz.pridador.base.api.gallery.navigation.model.GalleryGroup.Images(
                    mainPhotosGroup?.name,
                    false,
                    mainPhotosGroup?.items?.map { GalleryImage(it.image.url, it.image.url) }.orEmpty()
                ),
                threeDimensionalModel = (
                    if (arHref == null || model3dGroup == null) null
                    else cz.pridador.base.api.gallery.navigation.model.GalleryGroup.ThreeDimensionalModel(
                        model3dGroup.name,
                        false,
                        arHref,
                        params.productDetail.name,
                        params.productDetail.id
                    )
                    ),
                userPhotos = userPhotos,
                userPhotosVisible = userGalleryCount != null,
                userPhotosCount = userGalleryCount,
                selectedImageIndex = 0,
                stickers = params.oldProductDetail?.stickers.orEmpty(),
                saleOverVisible = params.oldProductDetail?.availabilityStatus?.isSaleOver == true,
                cornerStickerInfoText = when (params.oldProductDetail?.let { FreeDeliveryTypeMapping.indexes[it.freeDeliveryType.ordinal] }) {
                    // The index comes from FreeDeliveryTypeMapping.indexes looked up by the free
                    // delivery type's ordinal; with no old product detail, or an index outside 1
                    // to 4, the text is null.
                    1 -> LocalizedStrings.freeOfCharge
                    2 -> LocalizedStrings.freeJalleVan
                    3 -> LocalizedStrings.cardPayment
                    4 -> LocalizedStrings.freeBranch
                    else -> null
                },
                cornerStickerText = when (params.oldProductDetail?.let { FreeDeliveryTypeMapping.indexes[it.freeDeliveryType.ordinal] }) {
                    // The lookup repeats the one above, so this sticker text and its info text
                    // always come from the same index.
                    1 -> LocalizedStrings.shippingFree
                    2 -> LocalizedStrings.deliveryTo
                    3 -> LocalizedStrings.freeDelivery
                    4 -> LocalizedStrings.deliveryOn
                    else -> null
                },
                usePlaceholder = mainPhotosGroup?.type == GalleryGroup.GalleryType.PLACEHOLDER,
                placeholderImage = placeholderGroup?.items?.firstOrNull()?.image?.url
                    ?: params.placeholderImage,
                commodityProducerRootAction = params.oldProductDetail?.commodityProducerRootAction
            )
        }
    }

}
