/*
 * Copies a gallery image response's title, alternative text and URL one to one into an app-side
 * value.
 */
package cz.pridador.base.lib.product.detail.model.general.data

data class GalleryImage(
    val title: String,
    val alternativeText: String,
    val url: String,
) {
    constructor(response: cz.pridador.base.lib.product.detail.model.general.response.GalleryImage) : this(
        title = response.title,
        alternativeText = response.alternativeText,
        url = response.url,
    )
}
