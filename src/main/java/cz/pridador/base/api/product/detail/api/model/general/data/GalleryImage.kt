/*
 * Holds one gallery image's title, alternative text and URL, copied unchanged from the response
 * model by the secondary constructor.
 */
package cz.pridador.base.api.product.detail.api.model.general.data

data class GalleryImage(
    val title: String,
    val alternativeText: String,
    val url: String
) {
    constructor(response: cz.pridador.base.api.product.detail.api.model.general.response.GalleryImage) : this(
        title = response.title,
        alternativeText = response.alternativeText,
        url = response.url
    )
}
