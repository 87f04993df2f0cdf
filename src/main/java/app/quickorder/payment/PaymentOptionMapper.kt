/*
 * Converts a quick-order payment method into a selectable payment option. As a Transformer, it
 * handles each incoming element by reading the repository's payment option flow, and it drops the
 * work for an earlier element once a newer one arrives.
 */
package app.quickorder.payment

import kotlinx.coroutines.flow.transformLatest
import app.afterorder.payment.QuickOrderRepository2
import app.afterorder.payment.QuickOrderRepositoryImpl
import app.checkout3.PaymentMiscLabels
import app.mvi.Transformer
import app.resource.LocalizedText
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderPaymentMethod
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderPaymentMethodOption
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PaymentOptionMapper(
    private val repository: QuickOrderRepository2
) : Transformer {
    /**
     * Each element is taken apart as a pair. The option flow is mapped so that each option is
     * copied into the first part, and the second part is kept unchanged.
     */
    override fun Flow<*>.transformFlow(): Flow<*> =
        transformLatest { (r, p) ->
            (repository as QuickOrderRepositoryImpl).getPaymentOption()
                .map { paymentMethodOption -> r.copy(paymentMethodOption = paymentMethodOption) to p }
        }

    companion object {
        fun QuickOrderPaymentMethod.toPaymentOption(): QuickOrderPaymentMethodOption {
            // A payment card that has at least one stored method is labelled with the shared
            // new-card text. Any other method, such as a card with no stored methods, shows its
            // own name.
            val text =
                if (isPaymentCard && storedPaymentMethods.isNotEmpty()) PaymentMiscLabels.newCardOption
                else LocalizedText.fromString(name)
            return QuickOrderPaymentMethodOption(text, icon, priceFormatted, null, id, null)
        }
    }
}
