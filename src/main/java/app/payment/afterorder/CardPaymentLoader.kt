/*
 * Loads the saved payment cards for one card payment method: with no user it returns an empty list
 * without querying the repository, otherwise the first value of the repository's card flow.
 */
package app.payment.afterorder

import cz.pridador.base.api.user.web.api.model.BasicAuthUserWeb
import cz.pridador.base.lib.payment.model.afterorder.data.AfterOrderPaymentMethod
import cz.pridador.base.paymentcard.common.model.data.PaymentCard
import kotlinx.coroutines.flow.first

internal class CardPaymentLoader(
    private val user: BasicAuthUserWeb?,
    private val repository: AfterOrderPaymentInteractor,
    private val cardPayment: AfterOrderPaymentMethod.CardPayment,
) {
    suspend operator fun invoke(): List<PaymentCard>? {
        user ?: return emptyList()
        // first() suspends until the flow emits once, then cancels the collection.
        return repository.paymentCardsRepository.load(cardPayment.id, true).first()
    }
}
