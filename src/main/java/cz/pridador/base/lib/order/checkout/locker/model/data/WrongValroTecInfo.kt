/*
 * Holds a message and a navigation action, built from the response type of the same name.
 */
package cz.pridador.base.lib.order.checkout.locker.model.data

import cz.pridador.base.utils.action.model.data.AppAction
import appaction.toAppAction
import cz.pridador.base.lib.order.checkout.locker.model.response.WrongValroTecInfo as WrongValroTecInfoResponse

data class WrongValroTecInfo(
    val message: String,
    val correctLockerNavigation: AppAction,
) {
    /**
     * Copies the message unchanged and converts the response's navigation into an AppAction
     * through toAppAction.
     */
    constructor(response: WrongValroTecInfoResponse) : this(
        message = response.message,
        correctLockerNavigation = response.correctLockerNavigation.toAppAction(),
    )
}
