/*
 * Holds a producer image's title, alternative text and URL, copied unchanged from the lib-package
 * response model.
 */
package cz.pridador.base.api.product.detail.api.model.general.data

data class ProducerImage(
    val title: String,
    val alternativeText: String,
    val url: String
) {
    constructor(response: cz.pridador.base.lib.product.detail.model.general.response.ProducerImage) : this(
        title = response.title,
        alternativeText = response.alternativeText,
        url = response.url
    )
}
