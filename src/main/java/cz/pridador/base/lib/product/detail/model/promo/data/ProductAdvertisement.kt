/*
 * Pairs two HTML strings of a product advertisement; nothing here checks their content.
 */
package cz.pridador.base.lib.product.detail.model.promo.data

data class ProductAdvertisement(
    val htmlTextWithoutImg: String,
    val htmlText: String,
)
