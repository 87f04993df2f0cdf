/*
 * Serializable response model for starting an order: it exposes its descriptor through SelfEntity,
 * the order info, and the actions for the recipient and order-coverage pickers.
 */
package cz.pridador.base.lib.box2box.model.startorder.response

import cz.pridador.base.lib.box2box.model.common.response.Box2BoxOrderInfo
import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.Descriptor
import cz.pridador.base.utils.action.model.response.SelfEntity
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding needs all four keys in the input.
 */
@Serializable
class Box2BoxStartOrder(
    override val self: Descriptor,
    val info: Box2BoxOrderInfo,
    val onPickRecipientClick: AppAction,
    val onPickOrderCoverageClick: AppAction,
) : SelfEntity
