/*
 * Converts the serialized basket verification response into domain data. Each response action is
 * mapped to a domain AppAction through toAppAction, and the optional error action is mapped too.
 */
package cz.pridador.base.lib.cart.summary.model.userverification.data

import appaction.toAppAction
import cz.pridador.base.utils.action.model.data.AppAction

data class VerifiedUserBasketAuthentication(
    val basketAuthenticationItemCreateActions: List<AppAction>,
    val errorAction: AppAction?,
) {

    /**
     * A null errorAction in the response stays null, and an empty action list gives an empty list.
     */
    constructor(response: cz.pridador.base.lib.cart.summary.model.userverification.response.VerifiedUserBasketAuthentication) :
        this(
            basketAuthenticationItemCreateActions = response.basketAuthenticationItemCreateActions.map {
                it.toAppAction()
            },
            errorAction = response.errorAction?.toAppAction(),
        )
}
