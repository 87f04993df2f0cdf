/*
 * Same upstream handling as PaymentCardsListSource, but the repository is private and a different
 * integer goes to DispatchingSuspendLambda.
 */
package app.attachments.flow

import app.flow8.DispatchingSuspendLambda
import app.mvi.Transformer
import app.repository.PaymentCardsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

class PaymentCardsSource(
    private val paymentCardsRepository: PaymentCardsRepository
) : Transformer {

    override fun Flow<Any?>.transform(): Flow<Any?> {
        // Passing 5, where the list source passes 6, is the only difference in how the two sources
        // build their lambda.
        return this.transformLatest(DispatchingSuspendLambda(null, this@PaymentCardsSource, 5))
    }
}
