/*
 * Models the product detail screen as one sealed set of states: empty, loading, preloaded from
 * navigation parameters, loaded, or failed. Every state exposes a nullable header and nullable
 * content, so a consumer can read the header without matching the subtype. Only Success carries
 * content, and Empty and Error have no header. Success and Preloaded build their header once at
 * construction: Success from the loaded content, Preloaded from the lighter product info passed
 * with navigation. updateSuccessData derives a new Success from the current content and leaves
 * every other state as it is.
 */
package cz.pridador.base.lib.product.detail.model.general.data

import cz.pridador.base.api.gallery.navigation.model.GalleryGroup
import cz.pridador.base.api.gallery.navigation.model.GalleryImage
import cz.pridador.base.api.product.detail.navigation.model.data.ProductDetailParams
import app.productdetail.flow.ProductDetailContentState
import app.resourcestate.ResourceStateBase

sealed class ProductDetailState {
    abstract val headerState: ProductDetailHeaderState?
    abstract val data: ProductDetailContentState?

    // A state that carries data becomes a Success with the modified data; any other state is returned unchanged
    fun updateSuccessData(modifier: ProductDetailContentState.() -> ProductDetailContentState): ProductDetailState =
        data?.let { Success(it.modifier()) } ?: this

    data class Success(
        override val data: ProductDetailContentState,
    ) : ProductDetailState() {

        /**
         * Computed once in the initializer; copy reruns it, so it follows data. It is not a
         * constructor parameter, so equals and hashCode compare only data.
         */
        override val headerState: ProductDetailHeaderState.Data =
            ProductDetailHeaderState.Data(
                name = data.oldProduct.product.name,
                productPrices = data.productPrices,
                productDetailGalleryInfo = data.galleryInfo,
                rating = data.rating,
                breadcrumbs = data.oldProduct.breadcrumbs,
                hasPrideRex = data.oldProduct.hasPrideRex,
            )
    }

    data object Empty : ProductDetailState() {

        override val headerState: Nothing? = null
        override val data: Nothing? = null
    }

    data object Loading : ProductDetailState() {

        override val headerState: ProductDetailHeaderState.Loading =
            ProductDetailHeaderState.Loading
        override val data: Nothing? = null
    }

    data class Preloaded(
        val preloaded: ProductDetailParams.ProductInfo,
    ) : ProductDetailState() {

        /**
         * Fills the same header shape as Success from the preloaded info, with no alternative
         * price, no breadcrumbs and a non-clickable compare price. The price without VAT is shown
         * only for a non-empty secondary price; ratingStars of 0f hides the rating, and a null
         * ratingCount becomes 0.
         */
        override val headerState: ProductDetailHeaderState.Data =
            ProductDetailHeaderState.Data(
                name = preloaded.name,
                productPrices = ProductPrices(preloaded.price, alternativePrice = null, priceWithoutVatVisible = !preloaded.price.secondaryPrice.isNullOrEmpty(), isComparePriceClickable = false),
                productDetailGalleryInfo = preloaded.imgUrl.takeIf { it.isNotEmpty() }?.let {
                    // Built only when imgUrl is non-empty, so an empty URL leaves the gallery info
                    // null. The URL fills both GalleryImage arguments and also the last non-null
                    // positional argument.
                    ProductDetailGalleryInfo(
                        GalleryGroup.Images(
                            name = preloaded.name,
                            images = listOf(
                                GalleryImage(it, it)
                            )
                        ),
                        null,
                        null,
                        false,
                        null,
                        0,
                        emptyList(),
                        false,
                        null,
                        null,
                        true,
                        it,
                        null,
                    )
                },
                rating = ProductDetailRatingHeader(
                    rating = preloaded.ratingStars,
                    ratingVisible = preloaded.ratingStars > 0f,
                    ratingCount = preloaded.ratingCount ?: 0,

                    ),
                breadcrumbs = null,
                hasPrideRex = false,
            )

        override val data: Nothing? = null
    }

    data class Error(
        val error: ResourceStateBase,
    ) : ProductDetailState() {

        override val headerState: Nothing? = null
        override val data: Nothing? = null
    }
}
