/*
 * Link name and URL, built from the same-named response type by copying both fields.
 */
package cz.pridador.base.api.product.detail.api.model.general.data

data class ProductDetailLink(
    val name: String,
    val url: String
) {

    constructor(link: cz.pridador.base.api.product.detail.api.model.general.response.ProductDetailLink) : this(
        link.name,
        link.url
    )
}
