/*
 * Pushes the data of a successful state into the repository's card info flow and ignores every
 * other state.
 */
package app.attachments.flow

import app.data.PaymentCardsRepositoryImpl
import app.repository.PaymentCardsRepository
import cz.pridador.base.paymentcard.common.model.data.CardInfoHolder
import cz.pridador.base.utils.repository.model.data.ResourceState

internal suspend fun forwardSuccessData(state: ResourceState<*>, repository: PaymentCardsRepository) {
    if (state is ResourceState.Success<*>) {
        // Throws if the success data is not a CardInfoHolder, or if it is null, since the cast is
        // to a non-null type. The repository cast below runs only for successes.
        val data = state.data as CardInfoHolder
        repository as PaymentCardsRepositoryImpl
        repository.cardInfoFlow.emit(data)
    }
}
