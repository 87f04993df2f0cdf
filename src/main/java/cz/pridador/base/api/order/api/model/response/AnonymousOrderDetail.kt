/*
 * Models a serializable order detail made of parts, with optional split orders, call center info
 * and slow apology, and fulfils SelfEntity through its Descriptor.
 */
package cz.pridador.base.api.order.api.model.response

import cz.pridador.base.api.order.api.model.response.orders.SlowApology
import cz.pridador.base.utils.action.model.response.Descriptor
import cz.pridador.base.utils.action.model.response.SelfEntity
import kotlinx.serialization.Serializable

/**
 * As a plain class rather than a data class, it gets no generated equals, hashCode or copy.
 */
@Serializable
class AnonymousOrderDetail(
    override val self: Descriptor,
    val parts: List<AnonymousOrderPartDetail>,
    val splitOrders: List<SplitOrderInfo>?,
    val callCenterInfo: CallCenterInfo?,
    val orderName: String,
    val orderId: String,
    val created: String,
    val slowApology: SlowApology?,
) : SelfEntity
