package cz.pridador.base.lib.payment.model.afterorder.data

import cz.pridador.base.api.dynamicform.api.model.response.FormNavigationStep
import cz.pridador.base.utils.action.model.data.AppAction

/**
 * Outcome of submitting an after-order payment: the bank page to open (null when none), the order
 * number, the price (goods plus delivery) and the next step.
 */
data class AfterOrderPaymentResult(
    val bankUrl: String?,
    val orderNumber: String?,
    val price: Float,
    val nextAction: AppAction?,
    val nextNavigationStep: FormNavigationStep?,
)
