package cz.pridador.base.api.catalog.product.detail.api.model.model.general.response

import kotlinx.serialization.Serializable

/**
 * One image of the product detail gallery (ProductDetail.imgs); origUrl may be null, and such an
 * entry is left out of the gallery.
 */
@Serializable
data class ProductDetailGalleryImage(
    val origUrl: String?,
)
