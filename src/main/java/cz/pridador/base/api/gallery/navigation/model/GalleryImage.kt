/*
 * Serializable pair of URLs for one gallery image, full-size and preview.
 */
package cz.pridador.base.api.gallery.navigation.model

import kotlinx.serialization.Serializable

@Serializable
data class GalleryImage(
    val fullUrl: String,
    val previewUrl: String,
)
