/*
 * Suspend calls for subscription orders and quick orders: two load dialog or confirmation data
 * described by a Form, and one creates a quick order from a user, products and payment data. The
 * suppressions silence the compiler's checks on exposed parameter and return types in these public
 * signatures.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.afterorder.payment

import cz.pridador.base.lib.payment.model.alzasubscriptionorder.data.OblaVelOrderDialogInfo
import cz.pridador.base.lib.payment.model.alzasubscriptionorder.data.OblaVelOrderPaymentMethod
import cz.pridador.base.lib.payment.model.alzasubscriptionorder.data.OblaVelProduct
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderConfirmation
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderCreated
import cz.pridador.base.utils.form.model.data.Form

/** Subscription order data and quick orders; QuickOrderRepository is the implementation. */
interface QuickOrderService {
    suspend fun loadSubscriptionOrderDialogInfo(url: Form): OblaVelOrderDialogInfo

    suspend fun loadQuickOrderConfirmation(url: Form): QuickOrderConfirmation

    /**
     * Only paymentByCardForm may be null; the user id, product list and payment method data are
     * always required.
     */
    suspend fun createQuickOrder(
        userId: String,
        products: List<OblaVelProduct>,
        paymentMethodData: OblaVelOrderPaymentMethod,
        paymentByCardForm: String?,
    ): QuickOrderCreated
}
