/*
 * Holds a discount section's expanded flag, localized title and insert-discount text.
 */
package cz.pridador.base.cart.content.model.data

import app.resource.LocalizedText

data class DiscountSection(
    val isExpanded: Boolean,
    val title: LocalizedText,
    val insertDiscountText: String,
)
