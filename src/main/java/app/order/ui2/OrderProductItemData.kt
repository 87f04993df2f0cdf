/*
 * Holds one order product row's optional image URL and its count.
 */
package app.order.ui2

data class OrderProductItemData(
    val imgUrl: String?,
    val count: Float,
)
