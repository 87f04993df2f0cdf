/*
 * Pairs an optional phone number with an optional localized call text.
 */
package cz.pridador.base.lib.product.detail.model.general.data

import app.resource.LocalizedText

data class ProductDetailFeedback(
    val phone: String?,
    val callText: LocalizedText?,
)
