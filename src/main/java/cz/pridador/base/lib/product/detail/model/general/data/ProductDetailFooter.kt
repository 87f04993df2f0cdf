/*
 * Holds a product detail footer: formatted text fields that may each be null, plus a links list
 * that cannot be null.
 */
package cz.pridador.base.lib.product.detail.model.general.data

import app.richtext.TextFormat

data class ProductDetailFooter(
    val code: TextFormat?,
    val warranty: TextFormat?,
    val extendedWarranty: TextFormat?,
    val commodityLife: TextFormat?,
    val catalogNumber: TextFormat?,
    val links: List<ProductDetailLink>,
    val producerShortDescription: TextFormat?,
)
