/*
 * Immutable flags for the gallery's optional actions; userPhotosCount is nullable.
 */
package cz.pridador.base.lib.product.detail.model.general.data

data class ProductDetailGalleryActions(
    val threeDimensionalModelVisible: Boolean,
    val userPhotosVisible: Boolean,
    val userPhotosCount: Int?,
)
