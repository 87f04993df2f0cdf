/*
 * Resolves a buy-again action with two form submissions. The action's form is submitted first and
 * its reply is decoded as a Form. That reply is then mapped to a data form and submitted in turn,
 * and the cart is opened last.
 */
package cz.pridador.base.android.order.ui.navigation.resolver

import actionresolver.ActionResolver
import app.cart.navigation.CartContentNavigationRouter
import cz.pridador.base.utils.action.model.data.AppAction
import app.form.submitForm
import cz.pridador.base.utils.form.model.response.Form
import formmapper.toDataForm
import app.form.FormService
import io.ktor.client.call.body

class OrderBuyAgainActionResolver(
    private val formService: FormService,
    private val cartContentNavigationRouter: CartContentNavigationRouter,
) : ActionResolver {

    override suspend fun resolveAction(action: AppAction): Any {
        val responseForm: Form = formService.submitForm(action.form) {
            it.body<Form>()
        }
        val form = responseForm.toDataForm()
        // The empty block discards the second response. If either suspending submission throws,
        // navigateToCart is never reached.
        formService.submitForm(form) { }
        return cartContentNavigationRouter.navigateToCart()
    }

    companion object {
        const val APP_LINK = "orderRebuy"
    }
}
