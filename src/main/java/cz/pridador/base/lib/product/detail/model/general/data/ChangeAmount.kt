/*
 * Holds price texts, a localized buy button label and a flag for showing the price without VAT.
 */
package cz.pridador.base.lib.product.detail.model.general.data

import app.resource.LocalizedText

data class ChangeAmount(
    val priceText: String,
    val cPrice: String?,
    val buyBtnText: LocalizedText,
    val priceWithoutVatVisible: Boolean
)
