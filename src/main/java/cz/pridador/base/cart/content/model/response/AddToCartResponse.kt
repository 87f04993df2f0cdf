/*
 * Add-to-cart response that extends the base response with an optional cart item.
 */
package cz.pridador.base.cart.content.model.response

import cz.pridador.base.api.cart.content.api.model.response.CartItemResponse
import cz.pridador.base.api.serverconfig.api.model.BaseResponse
import kotlinx.serialization.Serializable

/**
 * A null item still decodes.
 */
@Serializable
class AddToCartResponse(val data: CartItemResponse?) : BaseResponse()
