/*
 * Models the reply to a cart item count update: the item's data and order info, either of which
 * may be null.
 */
package cz.pridador.base.cart.content.model.response

import cz.pridador.base.api.cart.content.api.model.response.CartItemResponse
import cz.pridador.base.api.serverconfig.api.model.BaseResponse
import kotlinx.serialization.Serializable

@Serializable
class UpdateCountResponse(val data: CartItemResponse?, val order: CartItemUpdateOrderInfo?) : BaseResponse()
