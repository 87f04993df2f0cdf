/*
 * Carries the server's reply after the cart is sent: it extends BaseResponse with two flags,
 * optional extra info, and an optional follow-up app action.
 */
package cz.pridador.base.cart.content.model.response

import cz.pridador.base.api.serverconfig.api.model.BaseResponse
import cz.pridador.base.lib.cart.common.model.response.AddInfo
import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
class SendCartContent(
    val specVoucherNotInStockComm: Boolean,
    val comUsed: Boolean,
    val add_info: AddInfo?,
    val quariFenProductsAction: AppAction?
) : BaseResponse()
