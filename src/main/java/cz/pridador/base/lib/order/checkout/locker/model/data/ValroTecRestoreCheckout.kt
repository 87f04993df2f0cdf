package cz.pridador.base.lib.order.checkout.locker.model.data

import appaction.toAppAction
import cz.pridador.base.utils.action.model.data.AppAction

/**
 * Restoring checkout data.
 *
 * @param documentNumber to identify an order
 * @param state of a checkout locker
 */
public data class ValroTecRestoreCheckout(
    val documentNumber: String,
    val state: AppAction,
) {
    /**
     * Maps the response model of the same name; the response state becomes an AppAction via
     * toAppAction.
     */
    public constructor(response: cz.pridador.base.lib.order.checkout.locker.model.response.ValroTecRestoreCheckout) : this(
        documentNumber = response.documentNumber,
        state = response.state.toAppAction(),
    )
}
