/*
 * Serializable order detail bundling the order's parts, any split orders, call-center info,
 * identifiers and creation text, plus an optional payment result, slow apology and follow-up
 * action, with its descriptor exposed through SelfEntity.
 */
package cz.pridador.base.api.order.api.model.response

import cz.pridador.base.api.order.api.model.response.orders.SlowApology
import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.Descriptor
import cz.pridador.base.utils.action.model.response.SelfEntity
import kotlinx.serialization.Serializable

/**
 * Only paymentResult and postOrderDataAction have default values, so they are the only arguments a
 * caller may leave out when constructing this class.
 */
@Serializable
class OrderDetail(
    override val self: Descriptor,
    val parts: List<OrderPartDetail>,
    val splitOrders: List<SplitOrderInfo>?,
    val callCenterInfo: CallCenterInfo?,
    val orderName: String,
    val orderId: String,
    val created: String,
    val paymentResult: PaymentResultMessage? = null,
    val slowApology: SlowApology?,
    val postOrderDataAction: AppAction? = null,
): SelfEntity
