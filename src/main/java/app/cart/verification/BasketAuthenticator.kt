/*
 * Contract for verifying a user's basket from a submitted form, suspending until a result arrives.
 */
package app.cart.verification

import cz.pridador.base.lib.cart.summary.model.userverification.data.VerifiedUserBasketAuthentication
import cz.pridador.base.utils.form.model.data.Form

interface BasketAuthenticator {
    suspend fun verifyUserBasket(form: Form): VerifiedUserBasketAuthentication
}
