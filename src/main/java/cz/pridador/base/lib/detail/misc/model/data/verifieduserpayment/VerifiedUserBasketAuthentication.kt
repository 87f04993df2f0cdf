/*
 * Model of the actions that create basket authentication items, plus an optional error action,
 * converted from the response type of the same name.
 */
package cz.pridador.base.lib.detail.misc.model.data.verifieduserpayment

import cz.pridador.base.utils.action.model.data.AppAction
import appaction.toAppAction

data class VerifiedUserBasketAuthentication(
    val basketAuthenticationItemCreateActions: List<AppAction>,
    val errorAction: AppAction?
) {

    /**
     * The create actions keep their order, and a null errorAction stays null.
     */
    constructor(response: cz.pridador.base.lib.detail.misc.model.response.verifieduserpayment.VerifiedUserBasketAuthentication) : this(
        response.basketAuthenticationItemCreateActions.map { it.toAppAction() },
        response.errorAction?.toAppAction()
    )
}
