/*
 * Groups the product detail footer's formatted texts, each of which may be null, with a non-null
 * list of links.
 */
package cz.pridador.base.api.product.detail.api.model.general.data

import app.richtext.TextFormat

data class ProductDetailFooter(
    val code: TextFormat?,
    val warranty: TextFormat?,
    val extendedWarranty: TextFormat?,
    val commodityLife: TextFormat?,
    val catalogNumber: TextFormat?,
    val links: List<ProductDetailLink>,
    val producerShortDescription: TextFormat?
)
