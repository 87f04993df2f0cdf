/*
 * Maps one kind of picker input to a view model action, chosen by index. A card list or a list
 * state change becomes a reducer built through BaseViewModel.createReducer, and a clicked card is
 * sent straight to the view model as an intent.
 */
package app.attachments.flow

import additionalservices.view.ValueStateReducer
import app.delivery.flow.StateUpdater
import app.liststate.ListStateChange
import app.mvi.BaseViewModel
import cz.pridador.base.lib.paymentcard.list.viewmodel.picker.PaymentCardPickerIntent
import cz.pridador.base.lib.paymentcard.list.viewmodel.picker.PaymentCardPickerViewModel
import cz.pridador.base.paymentcard.common.model.data.PaymentCard

internal class PickerIntentMapper(
    private val index: Int,
    private val viewModel: PaymentCardPickerViewModel
) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        return when(index) {
            0 -> {
                // The cast is unchecked for the element type, so only List itself is verified
                // here. A list holding other elements fails later, when an element is read as
                // PaymentCard.
                val cards = input as List<PaymentCard>
                BaseViewModel.createReducer(viewModel, StateUpdater(cards, 7))
            }
            1 -> {
                val change = input as ListStateChange
                BaseViewModel.createReducer(viewModel, ValueStateReducer(change, 29))
            }
            else -> {
                // Any index other than 0 or 1 ends up here, so the input must be a PaymentCard or
                // the cast throws.
                val card = input as PaymentCard
                viewModel.onIntent(PaymentCardPickerIntent.OnCardClicked(card))
                // Returns Unit because the click goes to onIntent instead of producing a reducer.
                Unit
            }
        }
    }
}
