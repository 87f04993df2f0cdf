/*
 * Domain form of the response's empty-orders info. The message is copied as is, and the raw action
 * is converted with toAppAction.
 */
package cz.pridador.base.api.order.api.model.data.active

import cz.pridador.base.api.order.api.model.response.orders.UserActiveOrdersEmpty as UserActiveOrdersEmptyResponse
import cz.pridador.base.utils.action.model.data.AppAction
import appaction.toAppAction

data class UserActiveOrdersEmpty(
    val message: String,
    val action: AppAction,
) {
    constructor(response: UserActiveOrdersEmptyResponse) : this(
        message = response.message,
        action = response.action.toAppAction()
    )
}
