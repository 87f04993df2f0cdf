/*
 * Serializable response extending BaseResponse that carries a list of Association entries together
 * with a list of CartAddInfo types, which may be null.
 */
package cz.pridador.base.lib.deliverypayment.model.response.association

import cz.pridador.base.api.serverconfig.api.model.BaseResponse
import cz.pridador.base.lib.cart.common.model.response.CartAddInfo
import kotlinx.serialization.Serializable

@Serializable
class DeliveryPaymentAssociation(
    val data: List<Association>,
    val types: List<CartAddInfo>?,
) : BaseResponse()
