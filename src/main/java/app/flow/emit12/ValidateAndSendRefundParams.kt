/*
 * Bundles the action to resolve with the account info that decides how RefundActionHandler
 * validates its form.
 */
package app.flow.emit12

import cz.pridador.base.api.order.api.model.data.state.RefundAccountInfo
import cz.pridador.base.utils.action.model.data.AppAction

data class ValidateAndSendRefundParams(
    val action: AppAction,
    val info: RefundAccountInfo,
)
