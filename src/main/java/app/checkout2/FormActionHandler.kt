/*
 * Handles a form-bearing app action in one of two flows, chosen by the integer kind that each
 * public constructor fixes. The dependency and router are held as Any, and handleAction casts the
 * dependency to the type that goes with its kind. Kind 0 substitutes the action's form, marks the
 * payment result FAILED and returns an OblaVelCommand. Any other kind sends the form, substitutes
 * the form built from the response, invalidates the cache and returns a CartCommand.
 */
package app.checkout2

import app.action.ActionHandler
import app.afterorder.payment.PaymentResultHolder
import app.cache.invalidateCache
import app.cart.cache.CacheControl
import app.cart.navigation.CartContentNavigationRouter
import app.form.FormService
import formmapper.toDataForm
import app.form.request.FormRequestOptions
import app.subscription.navigation.PaymentResultRouter
import app.ui2.substituteForm
import cz.pridador.base.cart.content.navigation.command.CartCommand
import cz.pridador.base.lib.oblavel.navigation.command.OblaVelCommand
import cz.pridador.base.lib.payment.model.general.PaymentResultStatus
import cz.pridador.base.utils.action.model.data.AppAction

// kind 0: payment result flow, kind 1: cart content flow
class FormActionHandler private constructor(
    @JvmField val kind: Int,
    @JvmField val formService: FormService,
    @JvmField val dependency: Any,
    @JvmField val router: Any,
) : ActionHandler {
    /**
     * Sets kind 0, which pairs a PaymentResultHolder dependency with the payment-result branch.
     */
    constructor(
        formServiceKtor: FormService,
        paymentResult: PaymentResultHolder,
        router: PaymentResultRouter,
    ) : this(
        kind = 0,
        formService = formServiceKtor,
        dependency = paymentResult,
        router = router,
    )

    /**
     * Sets kind 1, which pairs a CacheControl dependency with the else branch's cast.
     */
    constructor(
        formService: FormService,
        cartContentCacheControl: CacheControl,
        cartContentNavigationRouter: CartContentNavigationRouter,
    ) : this(
        kind = 1,
        formService = formService,
        dependency = cartContentCacheControl,
        router = cartContentNavigationRouter,
    )

    /**
     * Returns null, so this handler states no priority value.
     */
    override fun priority(): Int? = null

    override suspend fun handleAction(action: AppAction): Any {
        when (kind) {
            0 -> {
                formService.substituteForm(action.form)
                (dependency as PaymentResultHolder).setPaymentResult(PaymentResultStatus.FAILED)
                return OblaVelCommand()
            }
            else -> {
                // The send must finish first because the form substituted next is converted from
                // its response.
                val response = formService.sendForm(action.form, FormRequestOptions(2, 7, null))
                formService.substituteForm(response.toDataForm())
                // The cache is invalidated only after the response's form has been substituted.
                invalidateCache(dependency as CacheControl)
                return CartCommand()
            }
        }
    }
}
