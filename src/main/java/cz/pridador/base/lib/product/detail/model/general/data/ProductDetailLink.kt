/*
 * Pairs a name with a url, and can be built from the same-named response link by copying both
 * fields.
 */
package cz.pridador.base.lib.product.detail.model.general.data

data class ProductDetailLink(
    val name: String,
    val url: String,
) {
    constructor(link: cz.pridador.base.lib.product.detail.model.general.response.ProductDetailLink) :
        this(name = link.name, url = link.url)
}
