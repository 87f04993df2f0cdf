package cz.pridador.base.api.product.detail.api.model.general.data

import app.richtext.TextFormat as c_2

/**
 * Every field except links may be null; links is non-null but may be empty.
 */
data class ProductDetailFooter(
    val code: c_2?,
    val warranty: c_2?,
    val extendedWarranty: c_2?,
    val commodityLife: c_2?,
    val catalogNumber: c_2?,
    val links: List<ProductDetailLink>,
    val producerShortDescription: c_2?
)
