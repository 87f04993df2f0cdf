/*
 * Pairs a visibility flag with a discount price that is already formatted as text.
 */
package cz.pridador.base.api.order.api.model.data.state

data class OrderDiscountViewFormatted(
    val isVisible: Boolean,
    val priceDiscount: String
)
