package app.data

import app.repository.PaymentCardsRepository
import cz.pridador.base.paymentcard.common.model.data.CardInfoHolder
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the card info picked in the card picker: the picker emits the chosen holder into
 * cardInfoFlow, or null to clear it.
 */
class PaymentCardsRepositoryImpl : PaymentCardsRepository {

    // Starts empty until the picker publishes a holder.
    val cardInfoFlow = MutableStateFlow<CardInfoHolder?>(null)
}
