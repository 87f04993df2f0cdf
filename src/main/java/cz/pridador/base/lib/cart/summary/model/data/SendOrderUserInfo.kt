/*
 * Turns a send-order response into the model that the cart summary uses. The additional-info types
 * become CartAddInfo items, and the numeric error code is kept. The optional reauthentication and
 * error actions are converted with toAppAction, and the order id is stored as basketId. A second
 * constructor builds the same model straight from values, with both actions defaulting to null.
 */
package cz.pridador.base.lib.cart.summary.model.data

import appaction.toAppAction
import cz.pridador.base.lib.cart.common.model.data.CartAddInfo
import cz.pridador.base.utils.action.model.data.AppAction

class SendOrderUserInfo {
    /**
     * The codes are not consecutive, since 3, 5, 7 and 8 are absent, so compare errorCode against
     * these names rather than ranges.
     */
    object ErrorCodes {
        const val SIGNUP_OK: Int = 0
        const val SIGNUP_LOGIN_USED: Int = 1
        const val SIGNUP_VERIFY_FORM: Int = 2
        const val SIGNUP_EMAIL_BLACKLISTED: Int = 4
        const val SIGNUP_DOMAIN_NOT_FOUND: Int = 6
        const val SIGNUP_INVALID_STUDENT: Int = 9
        const val ORDER_ALREADY_BOUGHT: Int = 10
        const val SIGNUP_SINGLE: Int = 11
    }

    val addInfo: List<CartAddInfo>

    val basketId: String

    val errorCode: Int

    val reauthenticationAction: AppAction?

    val errorAction: AppAction?

    constructor(addInfo: List<CartAddInfo>, errorCode: Int, reauthenticationAction: AppAction? = null, errorAction: AppAction? = null, basketId: String) {
        this.addInfo = addInfo
        this.errorCode = errorCode
        this.reauthenticationAction = reauthenticationAction
        this.errorAction = errorAction
        this.basketId = basketId
    }

    constructor(response: cz.pridador.base.lib.cart.summary.model.response.SendOrderUserInfo) {
        // add_info or its types may be null, and both cases end as an empty list, so addInfo is
        // never null.
        val types = response.add_info?.types
        var types1: List<CartAddInfo>? = null
        if (types != null) types1 = types.map { CartAddInfo(it) }
        if (types1 == null) {
            types1 = emptyList()
        }

        this.addInfo = types1
        this.errorCode = response.err
        val reauthenticationAction = response.reauthenticationAction
        // toAppAction is called only when the response carries an action; otherwise the field
        // stays null.
        this.reauthenticationAction =
            if (reauthenticationAction != null) toAppAction(reauthenticationAction) else null

        val openAction = response.errorAction
        this.errorAction = if (openAction != null) toAppAction(openAction) else null

        // Stores the response's orderId under the name basketId.
        this.basketId = response.orderId
    }

    class Error (
        val key: String? = null,
        val value: String? = null,
    )
}
