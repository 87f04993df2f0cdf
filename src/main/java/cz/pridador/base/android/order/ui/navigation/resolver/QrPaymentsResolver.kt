/*
 * Handles the qrPayments action. It submits the action's form and takes the spayd of the first
 * account of the first QR payment in the response. That spayd becomes the navigation command of
 * the bank-app payment button.
 */
package cz.pridador.base.android.order.ui.navigation.resolver

import cz.pridador.base.android.order.ui.util.PayViaBankAppResolver
import cz.pridador.base.api.order.api.model.response.PaymentQr
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.api.submitForm
import cz.pridador.base.utils.navigation.command.SideEffect
import lt0.c_2
import ss0.a_2

class QrPaymentsResolver(
    private val formServiceKtor: c_2,
    private val payViaBankAppResolver: PayViaBankAppResolver,
) : a_2 {

    companion object {
        const val APP_LINK = "qrPayments"
    }

    override suspend fun resolveAction(action: AppAction): SideEffect? {
        val form = action.form

        val qrPayments = formServiceKtor.submitForm<PaymentQr>(form)

        // first() throws NoSuchElementException if either list is empty. Any other QR payments or
        // accounts are ignored.
        val spayd = qrPayments.qrPayments.first().paymentAccounts.first().spayd

        // A null spayd returns null instead of a command.
        return spayd?.let {
            payViaBankAppResolver.getButtonType(it).navCommand() as SideEffect
        }
    }

    override fun actionVersion(): Int? {
        return null
    }
}
