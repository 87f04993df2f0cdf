/*
 * Chooses which source a use case flow is built on and wraps the result in ReducerFlow together
 * with the picker view model.
 */
package app.attachments.flow

import app.mvi.applyUseCase
import app.repository.PaymentCardsRepository
import cz.pridador.base.lib.paymentcard.list.viewmodel.picker.PaymentCardPickerViewModel
import kotlinx.coroutines.flow.Flow

internal class UseCaseStateMapper(
    private val kind: Int,
    private val repository: PaymentCardsRepository,
    private val viewModel: PaymentCardPickerViewModel
) : Function1<Flow<Any>, Flow<Any>> {
    // The last argument of ReducerFlow selects the view state reducer applied to each emitted state.
    override fun invoke(input: Flow<Any>): Flow<Any> {
        // Only kind 0 selects the list source with ReducerFlow argument 1. Any other kind, for
        // example 1 or -1, selects PaymentCardsSource with argument 0.
        return if(kind == 0) {
            ReducerFlow(input.applyUseCase(PaymentCardsListSource(repository), null), viewModel, 1)
        } else {
            ReducerFlow(input.applyUseCase(PaymentCardsSource(repository), null), viewModel, 0)
        }
    }
}
