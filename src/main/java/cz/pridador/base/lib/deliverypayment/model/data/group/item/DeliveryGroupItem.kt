/*
 * Holds one delivery group for display: its id, optional localized title, delivery choices,
 * products in the cart, and a flag for whether a delivery in the group is selected.
 */
package cz.pridador.base.lib.deliverypayment.model.data.group.item

import cz.pridador.base.lib.deliverypayment.model.data.group.ProductInCart
import app.resource.LocalizedText

data class DeliveryGroupItem(
    val deliveryGroupId: Int,
    val deliveryGroupTitle: LocalizedText?,
    val deliveries: List<DeliveryItem>,
    val cartItems: List<ProductInCart>,
    val isDeliveryInGroupSelected: Boolean,
)
