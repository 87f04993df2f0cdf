/*
 * Turns each upstream value into further values through DispatchingSuspendLambda and restarts that
 * work whenever a new value arrives.
 */
package app.attachments.flow

import app.flow8.DispatchingSuspendLambda
import app.mvi.Transformer
import app.repository.PaymentCardsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

/**
 * The repository is public here because fetchCardInfo reads it through
 * source.paymentCardsRepository.
 */
class PaymentCardsListSource(
    val paymentCardsRepository: PaymentCardsRepository
) : Transformer {

    override fun Flow<Any?>.transform(): Flow<Any?> {
        // transformLatest cancels the block still running for the previous value as soon as a new
        // one arrives. This source and the integer 6 are passed to the lambda.
        return this.transformLatest(DispatchingSuspendLambda(null, this@PaymentCardsListSource, 6))
    }
}
