/*
 * Page of orders with header texts and a flag for more pages.
 */
package cz.pridador.base.lib.order.complaint.guide.model.order.data

data class Orders(
    val title: String,
    val subTitle: String,
    val imageUrl: String,
    val orders: List<Order>,
    val hasNext: Boolean
)
