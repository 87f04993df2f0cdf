/*
 * Publishes an empty card info holder to the repository's card info flow and emits that same
 * holder as a success to this collector.
 */
package app.attachments.flow

import app.data.PaymentCardsRepositoryImpl
import app.repository.PaymentCardsRepository
import cz.pridador.base.paymentcard.common.model.data.CardInfoHolder
import cz.pridador.base.utils.repository.model.data.ResourceState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResourceState<CardInfoHolder>>.fetchCardInfo(source: PaymentCardsListSource) {
    // Both fields are null. The single instance goes to both emissions, so every receiver gets the
    // same object.
    val cardInfoHolder = CardInfoHolder(null, null)
    val repository: PaymentCardsRepository = source.paymentCardsRepository
    // Throws ClassCastException unless the source holds a PaymentCardsRepositoryImpl. The smart
    // cast is what exposes cardInfoFlow.
    repository as PaymentCardsRepositoryImpl
    repository.cardInfoFlow.emit(cardInfoHolder)
    this.emit(ResourceState.Success(cardInfoHolder))
}
