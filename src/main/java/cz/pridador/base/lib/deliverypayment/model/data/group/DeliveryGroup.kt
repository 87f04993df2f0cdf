/*
 * Data-layer delivery group: its id, its delivery options and the cart products in it.
 */
package cz.pridador.base.lib.deliverypayment.model.data.group

data class DeliveryGroup(
    val deliveries: List<Delivery>,
    val deliveryGroupId: Int,
    val productsInCart: List<ProductInCart>,
) {
    /**
     * Maps each response delivery and each response item one to one and in order; the response's
     * items become productsInCart.
     */
    constructor(response: cz.pridador.base.lib.deliverypayment.model.response.group.DeliveryGroup) : this(
        deliveries = response.deliveries.map(::Delivery),
        deliveryGroupId = response.deliveryGroupId,
        productsInCart = response.items.map(::ProductInCart),
    )
}
