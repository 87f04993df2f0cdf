/*
 * Copies a link's name and url from the response model into the app model.
 */
package cz.pridador.base.api.catalog.product.detail.api.model.model.general.data

data class ProductDetailLink(val name: String, val url: String) {

    constructor(link: cz.pridador.base.api.catalog.product.detail.api.model.model.general.response.ProductDetailLink) : this(link.name, link.url)

}
