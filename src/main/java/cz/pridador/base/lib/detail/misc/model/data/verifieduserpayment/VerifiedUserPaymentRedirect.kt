/*
 * Maps the response-layer payment redirect into this data model, converting its raw redirect into
 * an app action.
 */
package cz.pridador.base.lib.detail.misc.model.data.verifieduserpayment

import appaction.toAppAction
import cz.pridador.base.utils.action.model.data.AppAction

data class VerifiedUserPaymentRedirect (
  val redirectUrl: AppAction,
){
  /**
   * The response type is fully qualified because it shares this class's simple name.
   */
  constructor(response: cz.pridador.base.lib.detail.misc.model.response.verifieduserpayment.VerifiedUserPaymentRedirect) : this(
    redirectUrl = (response.redirectUrl).toAppAction()
  )
}
