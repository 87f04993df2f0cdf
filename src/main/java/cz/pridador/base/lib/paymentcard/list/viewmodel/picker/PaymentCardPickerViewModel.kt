/*
 * Drives the payment card picker screen. transform splits the shared request flow by intent type
 * into four streams. Each stream runs a callback on Dispatchers.Default that calls the card or
 * cost estimation repository. Each callback writes its result into the immutable view state
 * through updateState.
 */
package cz.pridador.base.lib.paymentcard.list.viewmodel.picker

import app.callbacks.FunctionCallback
import app.attachments.flow.PaymentCardPickerViewState
import cz.pridador.base.paymentcard.common.model.data.CostEstimationReason
import cz.pridador.base.paymentcard.common.model.data.PaymentCard
import kotlinx.coroutines.Dispatchers
import flowutils.withTrigger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.take
import app.drawing.ActionModelHolder
import app.mvi.BaseViewModel
import app.mvi.Request
import app.mvi.applyUseCase
import app.mvi.withLatestFrom
import repository.CostEstimationRepository
import repository.PaymentCardRepository

class PaymentCardPickerViewModel(
    repository: PaymentCardRepository,
    costEstimationRepository: CostEstimationRepository
) : BaseViewModel<PaymentCardPickerViewState>(PaymentCardPickerViewState()) {
    /**
     * Loads the card list. Its three lambdas copy the cards, the loading flag and any error into
     * the state. transform feeds it paymentId-to-reason pairs.
     */
    val loader = ActionModelHolder(
        repository,
        { cards -> updateState { it.copy(cards = cards) } },
        { isLoading -> updateState { it.copy(isLoading = isLoading) } },
        { error -> updateState { it.copy(error = error) } }
    )
    /**
     * Handles a new-card click by adding a card and then fetching the list for the intent's
     * payment id. Both the add result and the new list are written in one state copy.
     */
    val cardsAction = FunctionCallback({ intent: PaymentCardPickerIntent.OnViewInitialized ->
        val result = repository.addCard()
        // Reloaded only after the card is added, so the list includes it.
        val cards = repository.getCards(intent.paymentId)
        updateState { it.copy(addCardResult = result, cards = cards) }
    }, 2)
    /**
     * Handles a card click with the Triple split into card, reason and payment id. The cost is
     * estimated before the card is selected, so if estimate throws, selectCard is never called.
     */
    val estimationAction = FunctionCallback({ (card, reason, paymentId): Triple<PaymentCard, CostEstimationReason?, Int> ->
        val estimation = costEstimationRepository.estimate(card, reason, paymentId)
        repository.selectCard(card)
        updateState { it.copy(costEstimation = estimation) }
    }, 2)
    /**
     * Fetches the cards again for the payment id of the OnViewInitialized intent it receives and
     * replaces the list in the state.
     */
    val reloadAction = FunctionCallback({ intent: PaymentCardPickerIntent.OnViewInitialized ->
        val cards = repository.getCards(intent.paymentId)
        updateState { it.copy(cards = cards) }
    }, 2)

    /**
     * Only the first OnViewInitialized (take(1)) and each reload click feed the loader. Card
     * clicks become a (card, reason, paymentId) Triple for estimationAction. New-card clicks pass
     * the initialization intent to cardsAction. OnViewInitialized with reload clicks as trigger
     * drives reloadAction.
     */
    override fun transform(intents: SharedFlow<Request>): Flow<*> {
        return merge(
            applyUseCase(
                merge(
                    intents.ofType<PaymentCardPickerIntent.OnViewInitialized>()
                        .take(1)
                        .map { it.paymentId to it.reason },
                    intents.ofType<PaymentCardPickerIntent.OnReloadClicked>()
                        .withLatestFrom(intents.ofType<PaymentCardPickerIntent.OnViewInitialized>()) { _, initialized ->
                            initialized.paymentId to initialized.reason
                        }
                ),
                loader,
                Dispatchers.Default
            ),
            applyUseCase(
                intents.ofType<PaymentCardPickerIntent.OnCardClicked>()
                    .map { it.card }
                    .withLatestFrom(intents.ofType<PaymentCardPickerIntent.OnViewInitialized>()) { card, initialized ->
                        Triple(card, initialized.reason, initialized.paymentId)
                    },
                estimationAction,
                Dispatchers.Default
            ),
            applyUseCase(
                intents.ofType<PaymentCardPickerIntent.OnNewCardClicked>()
                    .withLatestFrom(intents.ofType<PaymentCardPickerIntent.OnViewInitialized>()) { _, initialized -> initialized },
                cardsAction,
                Dispatchers.Default
            ),
            applyUseCase(
                intents.ofType<PaymentCardPickerIntent.OnViewInitialized>()
                    .withTrigger(intents.ofType<PaymentCardPickerIntent.OnReloadClicked>()),
                reloadAction,
                Dispatchers.Default
            )
        )
    }
}
