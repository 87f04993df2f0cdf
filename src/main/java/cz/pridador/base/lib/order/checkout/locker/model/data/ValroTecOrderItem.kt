/*
 * Copies a locker order item response's image URL and count into a data model.
 */
package cz.pridador.base.lib.order.checkout.locker.model.data

import cz.pridador.base.lib.order.checkout.locker.model.response.ValroTecOrderItem as ValroTecOrderItemResponse

data class ValroTecOrderItem(
    val imageUrl: String,
    val count: Float,
) {
    /**
     * The count stays a Float, so fractional values pass through unchanged.
     */
    constructor(response: ValroTecOrderItemResponse) : this(
        imageUrl = response.imageUrl,
        count = response.count,
    )
}
