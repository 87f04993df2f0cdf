package cz.pridador.base.api.product.detail.api.model.general.response

import kotlinx.serialization.Serializable

/**
 * One gallery picture as the response sends it; all three fields are required non-null strings.
 */
@Serializable
class GalleryImage(
    val title: String,
    val alternativeText: String,
    val url: String,
)
