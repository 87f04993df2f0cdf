/*
 * Sends two values in a fixed order: null to the repository's card info flow, then a Unit success
 * to this collector.
 */
package app.attachments.flow

import app.data.PaymentCardsRepositoryImpl
import app.repository.PaymentCardsRepository
import cz.pridador.base.utils.repository.model.data.ResourceState
import kotlinx.coroutines.flow.FlowCollector

// Clears the stored card info, then reports success.
internal suspend fun FlowCollector<ResourceState<Unit>>.emitSuccess(repository: PaymentCardsRepository) {
    // Throws ClassCastException for any other PaymentCardsRepository implementation. The smart
    // cast after it is what exposes cardInfoFlow.
    repository as PaymentCardsRepositoryImpl
    repository.cardInfoFlow.emit(null)
    this.emit(ResourceState.Success(Unit))
}
