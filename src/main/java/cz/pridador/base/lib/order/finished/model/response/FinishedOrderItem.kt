/*
 * Groups an optional list of nested order items, each with code, name, optional price and image,
 * and commodity id.
 */
package cz.pridador.base.lib.order.finished.model.response

class FinishedOrderItem(
    val Children: List<OrderItem>?,
) {

    class OrderItem(
        val code: String,
        val name: String,
        val priceVat: String?,
        val imgUrl: String?,
        val commodityId: Int,
    )
}
