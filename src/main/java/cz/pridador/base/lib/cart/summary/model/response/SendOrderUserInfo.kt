/*
 * Serializable order-submission response extending BaseResponse; only orderId lacks a default, so
 * decoding input without it fails, while the other fields fall back to null.
 */
package cz.pridador.base.lib.cart.summary.model.response

import cz.pridador.base.api.serverconfig.api.model.BaseResponse
import cz.pridador.base.lib.cart.common.model.response.AddInfo
import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
class SendOrderUserInfo(
  val add_info: AddInfo? = null,
  val errors: List<Error>? = null,
  val reauthenticationAction: AppAction? = null,
  val errorAction: AppAction? = null,
  val orderId: String,
) : BaseResponse() {

  /**
   * Either field may be absent, leaving an entry with only a key, only a value, or neither.
   */
  @Serializable
  class Error(val key: String? = null, val value: String? = null)
}
