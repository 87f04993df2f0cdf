/*
 * Pairs the full-size address of an image with its preview address.
 */
package cz.pridador.base.api.gallery.navigation.model

data class ImageUrl(
    val fullUrl: String,
    val previewUrl: String
)
