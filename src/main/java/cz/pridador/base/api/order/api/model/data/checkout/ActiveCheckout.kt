/*
 * Holds an active checkout's title and the app action to run when it is clicked.
 */
package cz.pridador.base.api.order.api.model.data.checkout

import appaction.toAppAction

import cz.pridador.base.utils.action.model.data.AppAction

data class ActiveCheckout(
    val title: String,
    val action: AppAction
) {
    /**
     * Builds from the response, converting onCheckoutClick through toAppAction.
     */
    constructor(response: cz.pridador.base.api.order.api.model.response.checkout.ActiveCheckout) : this(
        response.title,
        response.onCheckoutClick.toAppAction()
    )
}
