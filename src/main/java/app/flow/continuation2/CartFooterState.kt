/*
 * Holds the cart footer's visibility, optional price label and price, loading flag and button text
 * as one immutable value.
 */
package app.flow.continuation2

import app.resource.LocalizedText

data class CartFooterState(
    val visible: Boolean,
    val priceLabel: LocalizedText?,       // Price label
    val price: String?,
    val loading: Boolean,
    val buttonText: LocalizedText
) {
    override fun toString(): String =
        "FooterState(visible=$visible, priceLabel=$priceLabel, price=$price, loading=$loading, buttonText=$buttonText)"
}
