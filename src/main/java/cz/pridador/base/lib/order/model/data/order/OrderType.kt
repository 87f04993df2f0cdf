/*
 * Lists the serializable order categories, plus a TAG string constant.
 */
package cz.pridador.base.lib.order.model.data.order

import kotlinx.serialization.Serializable

@Serializable
enum class OrderType {
    ORDERS,
    PURCHASED_GOODS;

    companion object {
        const val TAG = "OrderType"
    }
}
