/*
 * Verifies a basket by handing the form to the form service, then wrapping the service's answer in
 * the data-package authentication type that callers of the interface expect. It keeps no state
 * beyond the injected service.
 */
package app.cart.verification

import app.form.FormService
import cz.pridador.base.lib.cart.summary.model.userverification.response.VerifiedUserBasketAuthentication
import cz.pridador.base.utils.form.model.data.Form
import app.product.RepositoryCall

class FormBasketAuthenticator(
    private val formService: FormService,
) : BasketAuthenticator {

    override suspend fun verifyUserBasket(
        form: Form,
    ): cz.pridador.base.lib.cart.summary.model.userverification.data.VerifiedUserBasketAuthentication {
        val call = RepositoryCall<Any?, VerifiedUserBasketAuthentication?>()

        // The call object types the service result with the response-package class; the next line
        // converts that result into the data-package class of the same name.
        val authentication = formService.verify(form, call = call)
        return cz.pridador.base.lib.cart.summary.model.userverification.data.VerifiedUserBasketAuthentication(authentication)
    }
}
